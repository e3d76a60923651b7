package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import gnu.lists.LList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for App Inventor's TinyDB: values kept on the phone under tags, a list as JSON array text.
 */
public class TinyDB {

    final SharedPreferences preferences;

    public TinyDB(Form form) {
        preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return valueIfTagNotThere;
        }
        // Arrays only; App Inventor's TinyDB reads any JSON value.
        JSONArray array = new JSONArray(json);
        LList list = new LList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.get(i));
        }
        return list;
    }
}
