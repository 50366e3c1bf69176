/*
 * Exposes a static method taking four arguments that returns null without reading any of them.
 */
package app.kotlin.helpers;

public final class StubCallKt {

    public static Object invokeStub(StubReceiver receiver, Object arg, Object cont, Object objProp) {
        return null;
    }
}
