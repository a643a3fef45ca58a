/*
 * Builds one MappedFlow from config.a and itself at construction and returns that same flow from
 * every a() call, while entries starts as an empty insertion-ordered map.
 */
package app.ui.buttons;

import app.editor.flow.MappedFlow;

import java.util.LinkedHashMap;

import x6.Z_2;

public final class ScopeCache implements a0.l_2 {
	public final long maxAge;
	public final LinkedHashMap entries;
	public final MappedFlow loader;

	public ScopeCache(a0.m_2 config, long maxAge) {
		super();
		this.maxAge = maxAge;
		this.entries = new LinkedHashMap<>();
		Z_2 source = config.a;
		this.loader = new MappedFlow(source, this, 3);
	}

	@Override
	public final x6.g_2 a() {
		return this.loader;
	}
}
