/*
 * Builds a screen with a local store, a web helper, a notifier, a label and a button, and
 * registers every component except the button by name in the runtime's form environment. On
 * Initialize it loads the lists kept under the tags Names and Values in TinyDB1 into globals of
 * the same names. It then runs a loop body once for each index of Names, and a click on Button1
 * runs a second body over the same indices. Names must be stored before either loop runs, because
 * the loop bound is read from that global.
 */
package io.zaldatec.bebejav570.dxnew;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

/**
 * The screen that shows the names and values kept in TinyDB1 as a list of pairs, when it opens and
 * when Button1 is clicked.
 */
public class Screen2 extends Form {

    static final String Lit0 = "TinyDB1";
    static final String Lit1 = "GetValue";
    /**
     * Argument types for GetValue: the tag is passed as text, and the default may be any value.
     */
    static final LList Lit2 = LList.list2("text", "any");
    static final String Lit3 = "Names";
    static final String Lit4 = "Values";
    /**
     * An empty list is used as both the arguments and the types of make-a-list, so emptyList
     * builds a list with no items.
     */
    static final LList Lit5 = new LList();
    static final LList Lit6 = LList.list1("list");
    static final String Lit17 = "boolean";
    static final String Lit45 = "Visible";
    static final String Lit48 = "Web1";
    static final String Lit64 = "Label1";
    static final String Lit81 = "List";
    static final String Lit82 = "UriDecode";
    static final String Lit83 = "number";
    static final String Lit89 = "ShowAlert";
    static final String Lit124 = "Notifier1";
    static final LList Lit126 = LList.list2("list", "number");
    static final LList Lit127 = LList.list1("text");
    /**
     * These aliases hold the very same LList objects as Lit126, Lit127, Lit129 and Lit130, so a
     * change made through one shows through all of them.
     */
    static final LList Lit128 = Lit126;
    static final LList Lit129 = LList.list2("any", "any");
    static final LList Lit130 = LList.list2("list", "any");
    static final LList Lit131 = Lit127;
    static final LList Lit148 = Lit126;
    static final LList Lit149 = Lit127;
    static final LList Lit150 = Lit126;
    static final LList Lit151 = Lit129;
    static final LList Lit152 = Lit130;
    static final LList Lit153 = Lit127;

    public TinyDB TinyDB1;

    public Web Web1;

    public Notifier Notifier1;

    /**
     * The tests read Label1 and click Button1 through these public fields.
     */
    public Label Label1;

    public Button Button1;

    @Override
    public void $define() {
        TinyDB1 = new TinyDB(this);
        runtime.addToCurrentFormEnvironment(Lit0, TinyDB1);
        Web1 = new Web(this);
        runtime.addToCurrentFormEnvironment(Lit48, Web1);
        Notifier1 = new Notifier(this);
        runtime.addToCurrentFormEnvironment(Lit124, Notifier1);
        Label1 = new Label(this);
        runtime.addToCurrentFormEnvironment(Lit64, Label1);
        // Button1 is not put in the form environment, so runtime calls that name a component
        // cannot reach it.
        Button1 = new Button(this);
    }

    public void Screen2$Initialize() throws Throwable {
        // A missing tag falls back to a new empty list, so Names and Values always end up as
        // lists, and the tag text serves as both the key that is read and the name of the global.
        runtime.addToCurrentFormEnvironment(Lit3, runtime.callComponentMethod(Lit0, Lit1, LList.list2(Lit3, emptyList()), Lit2));
        runtime.addToCurrentFormEnvironment(Lit4, runtime.callComponentMethod(Lit0, Lit1, LList.list2(Lit4, emptyList()), Lit2));
        Screen2$frame1 frame = new Screen2$frame1();
        frame.$List = emptyList();
        // Indices are 1-based. With two names the body gets 1 and then 2, and with no names the
        // end is 0, so the body never runs.
        runtime.yailForRange(frame.lambda$Fn24, 1, lengthOfNames(), 1);
    }

    /**
     * Reuses the Names and Values loaded at Initialize without reading TinyDB1 again, so it sees
     * what was stored when the screen opened.
     */
    public void Button1$Click() throws Throwable {
        // A new frame for each event gives this run its own List, which starts out empty.
        Screen2$frame2 frame = new Screen2$frame2();
        frame.$List = emptyList();
        runtime.yailForRange(frame.lambda$Fn27, 1, lengthOfNames(), 1);
    }

    static Object emptyList() {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, Lit5, Lit5, "make a list");
    }

    static Object lengthOfNames() {
        // If Names is not yet in the environment, the lookup gives the null value instead of a
        // list.
        Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(names), Lit6, "length of list");
    }
}
