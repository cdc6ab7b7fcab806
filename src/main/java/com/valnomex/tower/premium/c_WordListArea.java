/*
 * Lays out solved words as rows of labels inside a fixed area, shrinking the shared font scale
 * until all of them fit. Adding a word appends a label and reruns the whole layout. Rows are
 * stacked in a container placed at the area's centre point, and p_clear drops every label and
 * restores the default scale.
 */
package com.valnomex.tower.premium;

class c_WordListArea extends c_Node2d{
	float m_DEFAULT_FONT_SCALE=.0f;
	float m_fontScale=.0f;
	c_ArrayList12 m_wordLabels=(new c_ArrayList12()).m_ArrayList_new();
	c_Node2d m_lineContainer=null;
	public final c_WordListArea m_WordListArea_new(float p_w,float p_h) {
		super.m_Node2d_new();
		p_setSize(p_w,p_h,true,true);
		// Makes text height 2.7% of the safe height: a safe height of 1000 and a 40-pixel font
		// give 27/40 = 0.675.
		this.m_DEFAULT_FONT_SCALE=(c_UIGraphics.m_SAFE_HEIGHT()*.027f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		p_setFontScale2(this.m_DEFAULT_FONT_SCALE);
		m_lineContainer=(new c_Node2d()).m_Node2d_new();
		m_lineContainer.p_setSize(0.0f+p_width(),0.0f,true,true);
		m_lineContainer.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_lineContainer);
		return this;
	}
	public final c_WordListArea m_WordListArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_setFontScale2(float p_s) {
		this.m_fontScale=p_s;
		c_IEnumerator5 t_labelEnum=m_wordLabels.p_ObjectEnumerator();
		while(t_labelEnum.p_HasNext()){
			c_WordLabel t_lbl=t_labelEnum.p_NextObject();
			t_lbl.p_setFontScale2(this.m_fontScale);
		}
	}
	/**
	 * Each attempt rebuilds the rows from scratch, placing labels left to right with a gap of a
	 * quarter label height and starting a new row 10% of a label height below the last when the
	 * next label would overflow. A label wider than the area, or a row that would pass the area's
	 * height, fails the attempt and shrinks the scale by 5%; after 1000 failures it stops with an
	 * error.
	 */
	public final void p_arrangeLabels() {
		c_Node2d t_line=null;
		c_WordLabel t_lbl=null;
		float t_newLineY=.0f;
		int t_i=0;
		boolean t_goodFit=true;
		int t_maxAttempts=1000;
		do{
			m_lineContainer.p_removeAllChildren();
			m_lineContainer.p_setSize(0.0f+p_width(),0.0f,true,true);
			t_line=null;
			t_goodFit=true;
			t_i=0;
			while(t_i<m_wordLabels.p_Size()){
				t_lbl=m_wordLabels.p_Get2(t_i);
				if(t_lbl.p_width()>p_width()){
					t_goodFit=false;
					break;
				}
				if(t_line==null){
					t_line=(new c_Node2d()).m_Node2d_new();
					t_line.p_setSize(t_lbl.p_width(),t_lbl.p_height(),true,true);
					t_line.p_setAnchorPoint(.5f,.0f);
					t_newLineY=0.0f;
					if(m_lineContainer.m_children.p_Size()>0){
						t_newLineY=m_lineContainer.p_height()+t_lbl.p_height()*.1f;
					}
					t_line.p_setPosition(m_lineContainer.p_width()*.5f,t_newLineY);
					t_lbl.p_setPosition(.0f,.0f);
					t_line.p_addChild(t_lbl);
					m_lineContainer.p_addChild(t_line);
					m_lineContainer.p_setSize(m_lineContainer.p_width(),t_line.p_bottom(),false,false);
				}else{
					// Example: a row 300 wide plus a label 80 wide and 20 high needs 300+80+5 =
					// 385, so a 380-wide container starts a new row.
					if(t_line.p_width()+t_lbl.p_width()+t_lbl.p_height()*.25f>m_lineContainer.p_width()){
						if(m_lineContainer.p_height()+t_lbl.p_height()*1.1f>p_height()){
							t_goodFit=false;
							break;
						}
						// start a new line and retry the same label
						t_line=null;
						continue;
					}
					t_lbl.p_setPosition(t_line.p_width()+t_lbl.p_height()*.25f,.0f);
					t_line.p_addChild(t_lbl);
					t_line.p_setSize(t_lbl.p_right(),t_line.p_height(),false,false);
				}
				t_i+=1;
			}
			if(!t_goodFit){
				p_setFontScale2(this.m_fontScale*.95f);
			}
			t_maxAttempts-=1;
		}while(!(t_goodFit || t_maxAttempts==0));
		if(t_maxAttempts==0){
			bb_std_lang.print("ERROR: something is wrong with word label positioning");
		}
	}
	public final void p_addWord(String p_word) {
		c_WordLabel t_wl=(new c_WordLabel()).m_WordLabel_new(p_word,m_fontScale);
		t_wl.p_setAnchorPoint(.0f,.0f);
		m_wordLabels.p_Add9(t_wl);
		p_arrangeLabels();
	}
	public final void p_initWith(c_PuzzleData p_puzzle) {
		c_IEnumerator3 t_wordEnum=p_puzzle.m_wordList.p_ObjectEnumerator();
		while(t_wordEnum.p_HasNext()){
			c_WordData t_wd=t_wordEnum.p_NextObject();
			if(t_wd.m_isSolved){
				p_addWord(t_wd.m_word);
			}
		}
	}
	public final void p_clear() {
		// Labels are removed before the scale is reset, so no label is rescaled.
		m_lineContainer.p_removeAllChildren();
		m_wordLabels.p_Clear();
		p_setFontScale2(this.m_DEFAULT_FONT_SCALE);
	}
}
