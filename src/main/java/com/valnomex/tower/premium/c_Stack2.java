/*
 * Grows a stack of async event sources compared by reference, with the same double-plus-10 growth
 * as p_Push4. Slots past m_length are set back to m_NIL (null) when the stack shrinks or elements
 * are removed, so dropped references are not kept. p_RemoveEach2 compacts in place and keeps the
 * order of what remains.
 */
package com.valnomex.tower.premium;

class c_Stack2 {
    static c_IAsyncEventSource m_NIL = null;
    c_IAsyncEventSource[] m_data = new c_IAsyncEventSource[0];
    int m_length = 0;
    public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data) {
        this.m_data = (c_IAsyncEventSource[]) bb_std_lang.sliceArray(t_data, 0);
        this.m_length = bb_std_lang.length(t_data);
        return this;
    }

    public final c_Stack2 m_Stack_new() {
        return this;
    }

    /**
     * Shrinking nulls the dropped slots. Growing past capacity resizes to max(2*length+10, new
     * length): length 4 set to 25 gives max(18, 25) = 25. Growing within capacity exposes slots
     * that earlier clears left as m_NIL.
     */
    public final void p_Length(int t_newlength) {
        if (t_newlength < this.m_length) {
            for (int t_i = t_newlength; t_i < this.m_length; t_i = t_i + 1) {
                this.m_data[t_i] = m_NIL;
            }
        } else if (t_newlength > bb_std_lang.length(this.m_data)) {
            this.m_data = (c_IAsyncEventSource[]) bb_std_lang.resize(this.m_data, bb_math.g_Max(this.m_length * 2 + 10, t_newlength), c_IAsyncEventSource.class);
        }
        this.m_length = t_newlength;
    }

    public final int p_Length2() {
        return this.m_length;
    }

    public final c_IAsyncEventSource p_Get2(int t_index) {
        return this.m_data[t_index];
    }

    // Removes every occurrence of the value, shifting the remaining elements down.
    public final void p_RemoveEach2(c_IAsyncEventSource t_value) {
        int t_olen = this.m_length;
        int t_i = 0;
        while (t_i < this.m_length) {
            if (!this.p_Equals7(this.m_data[t_i], t_value)) {
                t_i = t_i + 1;
                continue;
            }
            // t_j skips the run of matches, then every later element shifts down by that run's
            // length. Scanning resumes one past the match, and the loop rechecks later matches
            // that were shifted down. Removing x from [a,x,b,x,c] gives [a,b,x,c], then [a,b,c].
            int t_next = t_i + 1;
            int t_j = t_next;
            while (t_j < this.m_length && (this.p_Equals7(this.m_data[t_j], t_value))) {
                t_j = t_j + 1;
            }
            while (t_j < this.m_length) {
                this.m_data[t_i] = this.m_data[t_j];
                t_i = t_i + 1;
                t_j = t_j + 1;
            }
            // t_i and t_j advanced together while shifting, so t_j - t_i is the number of matches
            // in the run just removed.
            this.m_length = this.m_length - (t_j - t_i);
            t_i = t_next;
        }
        // Clears every slot vacated between the new and old lengths.
        for (int t_k = this.m_length; t_k < t_olen; t_k = t_k + 1) {
            this.m_data[t_k] = m_NIL;
        }
    }

    public final boolean p_Contains5(c_IAsyncEventSource t_value) {
        for (int t_i = 0; t_i < this.m_length; t_i = t_i + 1) {
            if (this.p_Equals7(this.m_data[t_i], t_value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares by reference identity, not equals().
     */
    public final boolean p_Equals7(c_IAsyncEventSource t_lhs, c_IAsyncEventSource t_rhs) {
        return t_lhs == t_rhs;
    }

    public final void p_Push4(c_IAsyncEventSource t_value) {
        if (this.m_length == bb_std_lang.length(this.m_data)) {
            this.m_data = (c_IAsyncEventSource[]) bb_std_lang.resize(this.m_data, this.m_length * 2 + 10, c_IAsyncEventSource.class);
        }
        this.m_data[this.m_length] = t_value;
        this.m_length = this.m_length + 1;
    }

    public final void p_Push5(c_IAsyncEventSource[] t_values, int t_offset, int t_count) {
        for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
            this.p_Push4(t_values[t_offset + t_i]);
        }
    }

    public final void p_Push6(c_IAsyncEventSource[] t_values, int t_offset) {
        this.p_Push5(t_values, t_offset, bb_std_lang.length(t_values) - t_offset);
    }
}
