package gnu.mapping;

/**
 * Stand-in for Kawa's CallContext: what a match leaves for the call that follows it.
 */
public class CallContext {

    public Object value1;

    public Object proc;

    public int pc;
}
