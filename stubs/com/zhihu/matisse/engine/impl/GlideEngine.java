/*
 * Stand-in for Matisse (com.zhihu.matisse), not served by any registry here:
 * Matisse draws its own thumbnail grid with this engine; the system picker that does the picking in
 * this stand-in draws its own thumbnails, so the engine has nothing to load.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
