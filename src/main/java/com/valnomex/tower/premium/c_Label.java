package com.valnomex.tower.premium;

/**
 * Text node. Lines are laid out at font scale 1 and drawn stretched to the node's size, so a resize
 * scales the text and a new text keeps the current scale. Mode 2 wraps at the wrap width.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	int m_mode=1;
	float m_wrapWidth=0.0f;
	String m_lang="";
	String[] m_lines=new String[0];
	float[] m_lineWidths=new float[0];
	float m_textWidth=0.0f;
	float m_textHeight=0.0f;
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_mode,boolean t_b1,boolean t_b2,float t_wrapWidth,float t_f,String t_lang){
		super.m_Node2d_new();
		m_font=t_font;
		m_mode=t_mode;
		// The wrap width is given in scaled units; it is kept in font units.
		m_wrapWidth=t_wrapWidth/t_scale;
		m_lang=t_lang;
		p_layout(t_text);
		p_setSize(m_textWidth*t_scale,m_textHeight*t_scale,true,true);
		return this;
	}
	public final float p_fontScale(){
		if(m_textHeight>0.0f){
			return p_height()/m_textHeight;
		}
		return 1.0f;
	}
	public final void p_setText2(String t_text,String t_lang){
		float t_scale=p_fontScale();
		m_lang=t_lang;
		p_layout(t_text);
		p_setSize(m_textWidth*t_scale,m_textHeight*t_scale,true,true);
	}
	public final void p_setFontScale2(float t_scale){
		p_setSize(m_textWidth*t_scale,m_textHeight*t_scale,true,true);
	}
	final void p_layout(String t_text){
		m_text=t_text;
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		String[] t_paragraphs=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_paragraphs.length;t_i=t_i+1){
			if(m_mode==2 && m_wrapWidth>0.0f){
				p_wrap(t_paragraphs[t_i],t_lines);
			}else{
				t_lines.add(t_paragraphs[t_i]);
			}
		}
		m_lines=t_lines.toArray(new String[0]);
		m_lineWidths=new float[m_lines.length];
		m_textWidth=0.0f;
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			m_lineWidths[t_i]=m_font.p_GetTxtWidth(m_lines[t_i]);
			m_textWidth=bb_math.g_Max2(m_textWidth,m_lineWidths[t_i]);
		}
		m_textHeight=(float)m_lines.length*m_font.p_GetFontHeight();
	}
	/**
	 * Greedy word wrap. zh and ja may break between any two characters; elsewhere a word wider than
	 * a line is broken between characters.
	 */
	final void p_wrap(String t_par,java.util.ArrayList<String> t_lines){
		boolean t_charBreak=m_lang.compareTo("zh")==0 || m_lang.compareTo("ja")==0;
		String[] t_words=t_charBreak ? t_par.split("(?<=.)",-1) : t_par.split(" ",-1);
		String t_sep=t_charBreak ? "" : " ";
		String t_line="";
		for(int t_i=0;t_i<t_words.length;t_i=t_i+1){
			String t_word=t_words[t_i];
			String t_try=t_line.length()==0 ? t_word : t_line+t_sep+t_word;
			if(t_line.length()==0 || m_font.p_GetTxtWidth(t_try)<=m_wrapWidth){
				t_line=t_try;
			}else{
				t_lines.add(t_line);
				t_line=t_charBreak ? t_word.trim() : t_word;
			}
			while(t_line.length()>1 && m_font.p_GetTxtWidth(t_line)>m_wrapWidth){
				int t_n=t_line.length()-1;
				while(t_n>1 && m_font.p_GetTxtWidth(t_line.substring(0,t_n))>m_wrapWidth){
					t_n=t_n-1;
				}
				t_lines.add(t_line.substring(0,t_n));
				t_line=t_line.substring(t_n);
			}
		}
		t_lines.add(t_line);
	}
	@Override
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		if(m_textWidth>0.0f && m_textHeight>0.0f){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Transform(p_width()/m_textWidth,0.0f,0.0f,p_height()/m_textHeight,0.0f,0.0f);
			bb_graphics.g_SetColor((float)m__rgb[0],(float)m__rgb[1],(float)m__rgb[2]);
			float t_lineHeight=m_font.p_GetFontHeight();
			for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
				// Each line is centred within the widest one.
				m_font.p_DrawText(m_lines[t_i],(m_textWidth-m_lineWidths[t_i])*0.5f,(float)t_i*t_lineHeight);
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_PopMatrix();
		}
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_prevAlpha);
		bb_graphics.g_PopMatrix();
	}
}
