/*
 * A rounded, translucent panel that shows either a puzzle's clue or a word in its centre.
 * p_initWith loads the clue and whether it is revealed; p_showWord swaps the clue for a word
 * scaled to fit, and p_hideWord brings the clue back only if it was revealed. p_receiveInput just
 * reports a tap on the panel while it is unlocked and the clue is hidden; acting on that tap is up
 * to the caller.
 */
package com.valnomex.tower.premium;

class c_ThemeArea extends c_Node2d implements c_IUserInputReceiver{
	c_Label m_themeLabel;
	c_Label m_wordLabel;
	c_Node2d m_revealThemeNode;
	boolean m_isLocked;
	boolean m_isThemeVisible;
	public c_ThemeArea(){
		m_themeLabel=null;
		m_wordLabel=null;
		m_revealThemeNode=null;
		m_isLocked=false;
		m_isThemeVisible=false;
	}
	final public c_ThemeArea m_ThemeArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_Image t_image=bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags);
		c_NineSlice t_bgSlice=new c_NineSlice().m_NineSlice_new(t_image,c_ImageManager.m_SQUARE_ROUNDED_SLICES,false);
		t_bgSlice.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		t_bgSlice.p_setSize(p_width(),p_height(),true,true);
		t_bgSlice.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Black at 25% alpha, so the panel darkens what lies behind it instead of covering it.
		t_bgSlice.p_setAlpha(0.25f,true);
		p_addChild(t_bgSlice);
		m_themeLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,c_UIGraphics.m_SAFE_HEIGHT()*0.035f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,p_width()*0.9f,0.0f,"");
		m_themeLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_themeLabel);
		// Starts hidden; p_initWith sets its visibility from the puzzle.
		m_themeLabel.p_visible2(false);
		m_wordLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_wordLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_wordLabel);
		m_revealThemeNode=new c_Node2d().m_Node2d_new();
		return this;
	}
	final public c_ThemeArea m_ThemeArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	final public void p_initWith(c_PuzzleData t_puzzle){
		m_themeLabel.p_setText2(t_puzzle.m_clue,bb_director.g_uiLanguageCode(false));
		// Remembered so p_hideWord can restore the clue's visibility after a word was shown.
		m_isThemeVisible=t_puzzle.m_isClueRevealed;
		m_themeLabel.p_visible2(m_isThemeVisible);
	}
	public final boolean p_receiveInput(){
		return !m_isLocked && !m_isThemeVisible && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
	}
	final public void p_showWord(String t_word){
		m_wordLabel.p_visible2(true);
		m_themeLabel.p_visible2(false);
		m_revealThemeNode.p_visible2(false);
		m_wordLabel.p_setText2(t_word,"");
		// First scales the word to 4% of the safe height, then shrinks it to fit.
		m_wordLabel.p_resizeBy2(c_UIGraphics.m_SAFE_HEIGHT()*0.04f/m_wordLabel.p_height(),true,true);
		// Shrinks by 5% per pass until the word fits 95% of the panel: a 200-wide word in a
		// 150-wide panel takes 7 passes and ends about 139.7 wide.
		while(m_wordLabel.p_width()>p_width()*0.95f){
			m_wordLabel.p_resizeBy2(0.95f,true,true);
		}
	}
	final public void p_hideWord(){
		m_wordLabel.p_visible2(false);
		m_themeLabel.p_visible2(m_isThemeVisible);
	}
}
