/*
 * Starts the game: p_OnCreate loads sounds, seeds the random generator and applies the saved night
 * mode. It then opens the language scene when no UI language is set, or loads fonts and opens the
 * title scene. p_loadFonts fills the global thin, small and bold font slots.
 */
package com.valnomex.tower.premium;

class c_GameActivity extends c_MainActivity
{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// Seeding from the native clock makes each run's random sequence differ.
		bb_random.g_Seed=nuts.nativeTimeMs();
		bb_director.g_soundManager.p_loadSound(0,"sounds/click2"+".ogg",0,1.0f);
		bb_director.g_soundManager.p_loadSound(1,"sounds/chime"+".ogg",1,1.0f);
		bb_director.g_soundManager.p_loadSound(2,"sounds/rustle"+".ogg",2,1.0f);
		bb_director.g_soundManager.p_loadSound(3,"sounds/coins"+".ogg",3,1.0f);
		bb_director.g_soundManager.p_loadSound(4,"sounds/ding"+".ogg",4,1.0f);
	}
	public final void p_loadFonts(){
		// Ids 7, 8 and 9 load one Noto font file, chosen by id, and share it across all three font
		// slots with a 1.2 height multiplier.
		if(bb_director.g_uiLanguageId==8 || bb_director.g_uiLanguageId==9 || bb_director.g_uiLanguageId==7){
			bb_manager_text.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			String t_font="";
			if(bb_director.g_uiLanguageId==7){
				t_font="fonts/noto/noto_medium_white_46_zh.txt";
			}else{
				if(bb_director.g_uiLanguageId==8){
					t_font="fonts/noto/noto_medium_white_46_ja.txt";
				}else{
					if(bb_director.g_uiLanguageId==9){
						t_font="fonts/noto/noto_medium_white_42_ko.txt";
					}
				}
			}
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_font,false);
			c_DrawingPoint t_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning);
			bb_.g_thinFont=bb_uigraphics.g_smallFont;
			bb_uigraphics.g_boldFont=bb_uigraphics.g_smallFont;
		}else{
			bb_manager_text.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			String t_boldFont="fonts/roboto/roboto_black_63_white_euro.txt";
			// Id 2 swaps only the bold font for another Roboto file; the thin and small fonts are
			// the same for every other id.
			if(bb_director.g_uiLanguageId==2){
				t_boldFont="fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_.g_thinFont=c_BitmapFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			c_DrawingPoint t_thinKerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_thinKerning.m_y=-6.0f;
			bb_.g_thinFont.p_Kerning2(t_thinKerning);
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
			c_DrawingPoint t_smallKerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_smallKerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_smallKerning);
			bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_boldFont,false);
			c_DrawingPoint t_boldKerning=new c_DrawingPoint().m_DrawingPoint_new2();
			// The bold font gets a larger negative y kerning, -14, than the -6 used for the
			// others.
			t_boldKerning.m_y=-14.0f;
			bb_uigraphics.g_boldFont.p_Kerning2(t_boldKerning);
		}
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		p_loadResources();
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		// A negative id means no language has been chosen yet, so fonts are not loaded on this
		// path.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		return 0;
	}
}
