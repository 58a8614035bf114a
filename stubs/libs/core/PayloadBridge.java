package core;

/** Stand-in for the API-guard agent's payload bridge (a native part with no known artifact). */
public interface PayloadBridge {

    void pushMinPayload(String... payloads);

    void pushMaxPayload(String... payloads);
}
