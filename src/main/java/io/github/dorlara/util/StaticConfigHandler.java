package io.github.dorlara.util;

/**
 * Held by the plugin and the command handler; it has no members yet.
 */
public class StaticConfigHandler {
}
