package core;

/**
 * Stand-in for the API-guard agent's handler (a native part with no known artifact). The agent looks
 * its methods up by hidden names, so the stand-in declares none.
 */
public interface AgentHandler {
}
