/*
 * Static permission checks for the plugin, each method testing one fixed node with
 * Permissible.hasPermission so callers such as the chat handler need not repeat node strings. The
 * private constructor means the class is only used through its static methods.
 */
package io.github.dorlara.util;

import org.bukkit.permissions.Permissible;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.PluginManager;

/**
 * Class containing all permissions, and checks for them.
 */
public class Permissions {
    /**
     * Private constructor to prevent instantiation of the class
     */
    private Permissions() {
    }

    // General
    public static boolean lumiaGeneral(Permissible p) {
        return p.hasPermission("lumia.general");
    }

    public static boolean lumiaGeneralStaff(Permissible p) {
        return p.hasPermission("lumia.general.Staff");
    }

    public static boolean lumiaReload(Permissible permissible) {
	return permissible.hasPermission("lumia.general.reload");
    }
    // Chat
    public static boolean chatGod(Permissible p) {
        return p.hasPermission("lumia.chat.god");
    }

    public static boolean chatDevil(Permissible p) {
        return p.hasPermission("lumia.chat.devil");
    }

    public static boolean chatEye(Permissible p) {
        return p.hasPermission("lumia.chat.eye");
    }

    public static boolean chatOracle(Permissible p) {
        return p.hasPermission("lumia.chat.oracle");
    }

    public static boolean chatNotch(Permissible p) {
        return p.hasPermission("lumia.chat.notch");
    }

    // expressions
    public static boolean expressionsLow(Permissible p) {
        // The expression tiers are checked as separate nodes, so holding a higher one does not by
        // itself grant a lower one.
        return p.hasPermission("lumia.express.low");
    }

    public static boolean expressionsMid(Permissible p) {
        return p.hasPermission("lumia.express.mid");
    }

    public static boolean expressionsHigh(Permissible p) {
        return p.hasPermission("lumia.express.high");
    }

    public static boolean expressionsYolo(Permissible p) {
        return p.hasPermission("lumia.express.yolo");
    }

    // points
    public static boolean pointsAdd(Permissible p) {
        // Adding and removing points are separate nodes, so a player may be allowed one without
        // the other.
        return p.hasPermission("lumia.points.add");
    }

    public static boolean pointsRemove(Permissible p) {
        return p.hasPermission("lumia.points.remove");
    }

    // Response

    public static boolean responseAllow(Permissible p) {
        // Gates the keyword answers sent from LumiaEssentials.onPlayerChat.
        return p.hasPermission("lumia.response.allow");
    }

    /**
     * Creates a node with the given default, such as PermissionDefault.OP, and registers it with
     * the plugin manager, which throws IllegalArgumentException for a name that is already
     * registered.
     */
    private static void addDynamicPermissions(String permissionName, PermissionDefault permissionDefault, PluginManager pm) {
	Permission permission = new Permission(permissionName);
	permission.setDefault(permissionDefault);
	pm.addPermission(permission);
    }

}
