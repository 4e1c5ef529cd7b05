/*
 * Holds integer mipmap resource IDs for QR scan-line images and a drag-layout shadow as constants.
 */
package com.qualanex.toolslibrary;

public final class R$mipmap {
    public static final int qrcode_default_grid_scan_line = 0x7f0d0003;
    public static final int qrcode_default_scan_line = 0x7f0d0004;
    public static final int toolslib_draglayout_shadow = 0x7f0d0005;

    private R$mipmap() {}
}
