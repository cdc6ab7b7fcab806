/*
 * Loads a text-described bitmap font, cutting one image per glyph out of its page images, then
 * measures and draws strings glyph by glyph. Glyphs are keyed by character code in m_chars. Any
 * character without an entry takes m_spaceWidth, and the horizontal kerning is added after every
 * character in both measuring and drawing, so p_GetTxtWidth matches the advance of p_DrawText.
 * p_Kerning2 changes spacing for all later calls.
 */
package com.valnomex.tower.premium;

import java.util.HashMap;

/**
 * Font .txt: first line "lineHeight page.png ...", then one glyph a line:
 * "code page x y w h offsetX offsetY advance" (offset from the line's top-left pen position).
 */
class c_BitmapFont{
	HashMap<Integer,c_BitMapChar> m_chars=new HashMap<Integer,c_BitMapChar>();
	float m_lineHeight=.0f;
	float m_spaceWidth=.0f;
	c_DrawingPoint m_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamic){
		c_BitmapFont t_font=new c_BitmapFont();
		// Keeps the directory including its trailing slash, so page names in the header resolve
		// next to the font file, e.g. "fonts/a.txt" gives "fonts/".
		String t_dir=t_path.substring(0,t_path.lastIndexOf("/")+1);
		String[] t_lines=bb_app.g_LoadString(t_path).split("\n");
		String[] t_head=t_lines[0].trim().split(" ");
		t_font.m_lineHeight=Float.parseFloat(t_head[0]);
		c_Image[] t_pages=new c_Image[t_head.length-1];
		for(int t_i=1;t_i<t_head.length;t_i++){
			t_pages[t_i-1]=bb_graphics.g_LoadImage(t_dir+t_head[t_i],1,c_Image.m_DefaultFlags);
		}
		// The default space is a quarter of the line height, used until a glyph line for code 32
		// replaces it.
		t_font.m_spaceWidth=t_font.m_lineHeight*0.25f;
		for(int t_i=1;t_i<t_lines.length;t_i++){
			String[] t_f=t_lines[t_i].trim().split(" ");
			// Skips lines with fewer than nine fields, such as a blank trailing line.
			if(t_f.length<9){
				continue;
			}
			int[] t_v=new int[9];
			for(int t_j=0;t_j<9;t_j++){
				t_v[t_j]=Integer.parseInt(t_f[t_j]);
			}
			c_BitMapChar t_c=new c_BitMapChar().m_BitMapChar_new();
			t_c.m_packedFontIndex=t_v[1];
			t_c.m_packedPosition.m_x=t_v[2];
			t_c.m_packedPosition.m_y=t_v[3];
			t_c.m_packedSize.m_x=t_v[4];
			t_c.m_packedSize.m_y=t_v[5];
			t_c.m_drawingMetrics.m_drawingSize.m_x=t_v[4];
			t_c.m_drawingMetrics.m_drawingSize.m_y=t_v[5];
			t_c.m_drawingMetrics.m_drawingOffset.m_x=t_v[6];
			t_c.m_drawingMetrics.m_drawingOffset.m_y=t_v[7];
			t_c.m_drawingMetrics.m_drawingWidth=t_v[8];
			// Glyphs with zero width or height get no image but still advance the pen.
			if(t_v[4]>0 && t_v[5]>0){
				t_c.m_image=t_pages[t_v[1]].p_GrabImage(t_v[2],t_v[3],t_v[4],t_v[5],1,c_Image.m_DefaultFlags);
				// A negative handle shifts the image by its offset, so drawing at the pen position
				// places the glyph where the font file says.
				t_c.m_image.p_SetHandle(-t_v[6],-t_v[7]);
			}
			if(t_v[0]==32){
				// A real space glyph overrides the default width with its own advance.
				t_font.m_spaceWidth=t_v[8];
			}
			t_font.m_chars.put(t_v[0],t_c);
		}
		return t_font;
	}
	public final float p_GetFontHeight(){
		// A vertical kerning adds to the reported line height.
		return m_lineHeight+m_kerning.m_y;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m_kerning.m_x=t_kerning.m_x;
		m_kerning.m_y=t_kerning.m_y;
	}
	public final float p_GetTxtWidth(String t_text){
		float t_w=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i++){
			c_BitMapChar t_c=m_chars.get((int)t_text.charAt(t_i));
			// Example: "ab" with advances 10 and 12 and kerning 1 measures 11+13 = 24, since the
			// kerning follows the last character too.
			t_w+=(t_c==null?m_spaceWidth:t_c.m_drawingMetrics.m_drawingWidth)+m_kerning.m_x;
		}
		return t_w;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		// A vertical kerning trims the line evenly above and below the glyphs.
		float t_top=t_y+m_kerning.m_y*0.5f;
		for(int t_i=0;t_i<t_text.length();t_i++){
			c_BitMapChar t_c=m_chars.get((int)t_text.charAt(t_i));
			if(t_c==null){
				// An unknown character draws nothing but advances like a space.
				t_x+=m_spaceWidth+m_kerning.m_x;
				continue;
			}
			if(t_c.m_image!=null){
				bb_graphics.g_DrawImage2(t_c.m_image,t_x,t_top,0.0f,1.0f,1.0f,0);
			}
			t_x+=t_c.m_drawingMetrics.m_drawingWidth+m_kerning.m_x;
		}
	}
}
