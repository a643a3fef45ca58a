/*
 * Static helpers for querying OpenGL ES state. getGlErrorMessage drains the pending GL errors into
 * one readable string, and getGlInteger reads a single integer state value through a shared
 * one-element array guarded by glLock.
 */
package app.assets;

import android.opengl.GLES20;
import android.util.SparseIntArray;

import java.util.concurrent.locks.ReentrantLock;

public abstract class GlUtils {
	/**
	 * Fair lock, so waiting threads acquire it in arrival order; it guards tmpInt.
	 */
	public static final ReentrantLock glLock = new ReentrantLock(true);
	/**
	 * Scratch buffer shared by every getGlInteger call and touched only while glLock is held.
	 */
	public static final int[] tmpInt = new int[1];
	/**
	 * Fixed three-entry int-to-int table, filled once when the class loads.
	 */
	public static final SparseIntArray textureTargetMap;

	static {
		final SparseIntArray o = new SparseIntArray();
		o.put(3553, 32873);
		o.put(34067, 34068);
		o.put(36197, 36199);
		textureTargetMap = o;
	}

	public static String getGlErrorMessage() {
		String str = null;
		// glGetError returns one recorded error per call and 0 once none remain, so the loop
		// collects every pending error.
		while (true) {
			final int glGetError = GLES20.glGetError();
			Integer n = glGetError;
			if (glGetError == 0) {
				n = null;
			}
			String string;
			if (n == null) {
				string = null;
			}
			else {
				final int intValue = n;
				switch (intValue) {
					case 1280: {
						string = "GL_INVALID_ENUM";
						break;
					}
					case 1281: {
						string = "GL_INVALID_VALUE";
						break;
					}
					case 1282: {
						string = "GL_INVALID_OPERATION";
						break;
					}
					case 1283: {
						string = "GL_STACK_OVERFLOW";
						break;
					}
					case 1284: {
						string = "GL_STACK_UNDERFLOW";
						break;
					}
					case 1285: {
						string = "GL_OUT_OF_MEMORY";
						break;
					}
					case 1286: {
						string = "GL_INVALID_FRAMEBUFFER_OPERATION";
						break;
					}
					case 1287: {
						string = "GL_CONTEXT_LOST";
						break;
					}
					default: {
						// Codes outside the GL range are also tried against the EGL names;
						// anything else is shown in hex, for example 1500 gives "0x5dc".
						switch (intValue) {
							case 12288: {
								string = "EGL_SUCCESS";
								break;
							}
							case 12289: {
								string = "EGL_NOT_INITIALIZED";
								break;
							}
							case 12290: {
								string = "EGL_BAD_ACCESS";
								break;
							}
							case 12291: {
								string = "EGL_BAD_ALLOC";
								break;
							}
							case 12292: {
								string = "EGL_BAD_ATTRIBUTE";
								break;
							}
							case 12293: {
								string = "EGL_BAD_CONFIG";
								break;
							}
							case 12294: {
								string = "EGL_BAD_CONTEXT";
								break;
							}
							case 12295: {
								string = "EGL_BAD_CURRENT_SURFACE";
								break;
							}
							case 12296: {
								string = "EGL_BAD_DISPLAY";
								break;
							}
							case 12297: {
								string = "EGL_BAD_MATCH";
								break;
							}
							case 12298: {
								string = "EGL_BAD_NATIVE_PIXMAP";
								break;
							}
							case 12299: {
								string = "EGL_BAD_NATIVE_WINDOW";
								break;
							}
							case 12300: {
								string = "EGL_BAD_PARAMETER";
								break;
							}
							case 12301: {
								string = "EGL_BAD_SURFACE";
								break;
							}
							case 12302: {
								string = "EGL_CONTEXT_LOST";
								break;
							}
							default: {
								string = "UNKONWN GL ERROR: " + "0x" + Integer.toHexString(intValue);
								break;
							}
						}
						break;
					}
				}
			}
			if (string == null) {
				break;
			}
			if (str == null) {
				str = string;
				continue;
			}
			// Example: pending errors 1280 then 1285 end as "[GL_INVALID_ENUM, GL_OUT_OF_MEMORY]";
			// with no pending error the result is null.
			str = str + ", " + string;
		}
		return str != null ? "[" + str + "]" : null;
	}

	public static int getGlInteger(final int n) {
		final ReentrantLock glLock = GlUtils.glLock;
		// Held across the write and the read of tmpInt so another thread cannot overwrite the
		// value in between.
		glLock.lock();
		try {
			final int[] tmpInt = GlUtils.tmpInt;
			GLES20.glGetIntegerv(n, tmpInt, 0);
			return tmpInt[0];
		}
		finally {
			glLock.unlock();
		}
	}
}
