/*
 * Device stand-in for tests: the EGL context class that the provided framework expects.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long handle) {
	}

	@Override
	public GL getGL() {
		// No GL object is handed out; callers must not use one.
		return null;
	}
}
