/*
 * Holds one menu resource ID constant; the class cannot be instantiated.
 */
package com.qualanex.toolslibrary;

public final class R$menu {
    public static final int ucrop_menu_activity = 0x7f0c0000;

    private R$menu() {}
}
