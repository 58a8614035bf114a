package com.talradex.agent;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import core.AgentHandler;
import core.MethodNameDecoder;
import core.PayloadBridge;
import core.StringDecoder;

public class NativeAgent {

    private final @NonNull AgentHandler handler;
    private final @NonNull PayloadBridge bridge;
    // state for the opaque predicates guarding each entry point
    public static int count = 97;
    public static int modulo = 2;
    public static int add = 1;
    public static int element;

    public NativeAgent(@NonNull PayloadBridge bridge, @NonNull AgentHandler handler) {
        this.bridge = bridge;
        this.handler = handler;
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeed() {
        return 38;
    }

    @JavascriptInterface
    public void clearCallback(String guid) throws Throwable {
        AgentHandler localhandler = this.handler;
        if ((count * (count + add)) % modulo != element) {
            if ((count * (count + add)) % modulo != element) {
                count = 74;
                element = getSeed();
            }
            count = 98;
            element = 50;
        }
        Method method;
        try {
            method = AgentHandler.class.getMethod(MethodNameDecoder.decodeWithTwoKeys("", '\u00a6', '\0'), String.class);
        } catch (NoSuchMethodException e) {
            throw e;
        }
        Object invokeArg0;
        try {
            invokeArg0 = method.invoke(localhandler, guid);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause;
        }
    }

    @JavascriptInterface
    public String getVersion() {
        if ((count * (count + getOne())) % modulo != element) {
            count = 37;
            int seed = getSeed();
            if ((count * (count + add)) % modulo != 0) {
                count = 13;
                element = 50;
            }
            element = seed;
        }
        return StringDecoder.decode("", '\u0014', 'o', '\u0002');
    }

    @JavascriptInterface
    public void pushMaxPayload(String... payloads) {
        int product = count * (count + getOne());
        if ((count * (count + add)) % modulo != element) {
            count = getSeed();
            element = 70;
        }
        if (product % modulo != 0) {
            count = getSeed();
            element = getSeed();
        }
        this.bridge.pushMaxPayload(payloads);
    }

    @JavascriptInterface
    public void pushMinPayload(String... payloads) {
        this.bridge.pushMinPayload(payloads);
        while (true) {
            try {
                // always throws NegativeArraySizeException, which ends the loop
                int[] guard = new int[-1];
            } catch (Exception e) {
                return;
            }
            if ((count * (count + add)) % modulo != element) {
                count = 96;
                element = 68;
            }
        }
    }


    @Nullable
    @JavascriptInterface
    public String send(String... payloads) {
        int i = count;
        if ((i * (count + add)) % modulo != 0) {
            count = getSeed();
            element = 84;
        }
        AgentHandler guid = this.handler;
        Method doSend;
        try {
            doSend = AgentHandler.class.getMethod(MethodNameDecoder.decodeWithThreeKeys("", '\u0001', '\u0007', '\u0003'), String[].class);
        } catch (NoSuchMethodException e) {
            throw sneakyThrow(e);
        }
        Object invokeobject;
        try {
            invokeobject = doSend.invoke(guid, (Object) payloads);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause);
        } catch (IllegalAccessException e) {
            throw sneakyThrow(e);
        }
        return (String) invokeobject;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
