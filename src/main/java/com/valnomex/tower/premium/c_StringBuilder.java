/*
 * Collects string pieces in an array and joins them only when p_ToString is called. The
 * constructor raises a capacity below 1 to 1, so doubling when full goes 1, 2, 4 rather than
 * staying at 0.
 */
package com.valnomex.tower.premium;

class c_StringBuilder {
    String[] m_retStrings = bb_std_lang.emptyStringArray;
    int m_index = 0;
    public final c_StringBuilder m_StringBuilder_new(int capacity) {
        if (capacity < 1) {
            capacity = 1;
        }
        this.m_retStrings = bb_std_lang.stringArray(capacity);
        return this;
    }

    public final void p_AddString(String src) {
        if (this.m_index == bb_std_lang.length(this.m_retStrings)) {
            this.m_retStrings = bb_std_lang.resize(this.m_retStrings, bb_std_lang.length(this.m_retStrings) * 2);
        }
        this.m_retStrings[this.m_index] = src;
        this.m_index += 1;
    }

    /**
     * With one piece, it is returned without joining; with none, slot 0 is returned as first
     * allocated. Otherwise only the first m_index slots are joined with no separator.
     */
    public final String p_ToString() {
        if (this.m_index < 2) {
            return this.m_retStrings[0];
        }
        return bb_std_lang.join("", (String[]) bb_std_lang.sliceArray(this.m_retStrings, 0, this.m_index));
    }
}
