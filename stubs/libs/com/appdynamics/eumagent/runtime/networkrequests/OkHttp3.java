package com.appdynamics.eumagent.runtime.networkrequests;

/**
 * Stand-in for the AppDynamics agent's OkHttp 3 hooks (the agent is not served). The real hook adds
 * correlation headers to the builder; without a collector there are none, so it leaves it as is.
 */
public final class OkHttp3 {

    private OkHttp3() {
    }

    public static final class Request {
        public static final class Builder {
            public static final class build {
                public static Object Enter(Object builder) {
                    return null;
                }
            }
        }
    }
}
