/*
 * Grows an array-backed stack of display modes: m_length counts the used slots, and m_data may
 * hold spare capacity. When full, p_Push grows capacity to twice the length plus 10, so 0, 10, 30,
 * 70. p_ToArray returns a new array holding only the used slots.
 */
package com.valnomex.tower.premium;

class c_Stack {
    c_DisplayMode[] m_data = new c_DisplayMode[0];
    int m_length = 0;
	/**
	 * Takes sliceArray(t_data, 0) as storage and the full input length as the count.
	 */
	public final c_Stack m_Stack_new2(c_DisplayMode[] t_data) {
		this.m_data = (c_DisplayMode[]) bb_std_lang.sliceArray(t_data, 0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}
	public final c_Stack m_Stack_new() {
		return this;
	}
	public final void p_Push(c_DisplayMode t_value) {
		if (this.m_length==bb_std_lang.length(this.m_data)) {
			this.m_data = (c_DisplayMode []) bb_std_lang.resize(this.m_data, this.m_length*2+10, c_DisplayMode.class);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length += 1;
	}
	public final void p_Push2(c_DisplayMode[] t_values, int t_offset, int t_count) {
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			this.p_Push(t_values[t_offset + t_i]);
		}
	}
	public final void p_Push3(c_DisplayMode[] t_values, int t_offset) {
		// Pushes every element from t_offset to the end of t_values.
		this.p_Push2(t_values, t_offset, bb_std_lang.length(t_values) - t_offset);
	}
	public final c_DisplayMode[] p_ToArray() {
		c_DisplayMode[] t_result = new c_DisplayMode[this.m_length];
		for (int t_i = 0; t_i < this.m_length; t_i = t_i + 1) {
			t_result[t_i] = this.m_data[t_i];
		}
		return t_result;
	}
}
