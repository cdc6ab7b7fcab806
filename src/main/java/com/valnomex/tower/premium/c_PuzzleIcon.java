/*
 * Draws a puzzle as a round 100 by 100 icon whose look follows its status from c_ProgressManager,
 * or a faint locked state. Status content sits in m_content, a child of the circle, which
 * p_showSpinner swaps for a spinner. p_animate starts a tint from m_color to m_altColor. Each
 * completion in p_onActionComplete reverses the direction and re-adds the action, so the pulse
 * keeps repeating.
 */
package com.valnomex.tower.premium;

class c_PuzzleIcon extends c_Node2d implements c_IActionCallback{
	c_PuzzleConfig m_puzzleConfig=null;
	int m_status=0;
	c_Sprite m_bg=null;
	c_Node2d m_content=null;
	int[] m_color=bb_std_lang.emptyIntArray;
	int[] m_altColor=bb_std_lang.emptyIntArray;
	c_Label m_numberLabel=null;
	c_TintAction m_tintAction=null;
	boolean m_tintToAlt=false;
	c_Spinner m_spinner=null;
	public final c_PuzzleIcon m_PuzzleIcon_new(c_PuzzleConfig t_puzzleConfig,boolean t_isLocked){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		m_puzzleConfig=t_puzzleConfig;
		if(t_isLocked){
			// A locked icon skips the progress lookup and keeps status 0, shown only at 10%
			// opacity.
			m_status=0;
		}else{
			m_status=c_ProgressManager.m_getPuzzleStatus(t_puzzleConfig.m_id);
		}
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_resizeBy2(p_height()*0.9f/m_bg.p_height(),true,true);
		m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_bg);
		m_content=new c_Node2d().m_Node2d_new();
		m_content.p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
		m_content.p_setPosition(m_bg.p_width()*.5f,m_bg.p_height()*.5f);
		m_bg.p_addChild(m_content);
		if(t_isLocked){
			m_bg.p_setAlpha(0.1f,true);
		}else{
			int t_status=m_status;
			if(t_status==0){
				m_color=c_ImageManager.m_COLOR_D_YELLOW;
				m_bg.p_setColor2(m_color);
				// Each channel is lifted by 50 and capped at 255, e.g. 230 becomes 255 and 100
				// becomes 150.
				m_altColor=new int[]{bb_math.g_Clamp(m_color[0]+50,0,255),bb_math.g_Clamp(m_color[1]+50,0,255),bb_math.g_Clamp(m_color[2]+50,0,255)};
			}else{
				if(t_status==1){
					m_color=c_ImageManager.m_COLOR_D_RED;
					m_bg.p_setColor2(m_color);
					m_altColor=new int[]{bb_math.g_Clamp(m_color[0]+50,0,255),bb_math.g_Clamp(m_color[1]+50,0,255),bb_math.g_Clamp(m_color[2]+50,0,255)};
					c_Sprite t_playIcon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/play_icon.png","",1,c_Image.m_DefaultFlags));
					t_playIcon.p_resizeBy2(m_content.p_height()*0.5f/t_playIcon.p_height(),true,true);
					// Placed at 55% of the width, slightly right of centre.
					t_playIcon.p_setPosition(m_content.p_width()*.55f,m_content.p_height()*.5f);
					m_content.p_addChild(t_playIcon);
				}else{
					if(t_status==2){
						// Solved puzzles get only a 30% opacity circle, with no colour or icon.
						m_bg.p_setAlpha(.3f,true);
					}
				}
			}
		}
		return this;
	}
	public final c_PuzzleIcon m_PuzzleIcon_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_animate(){
		if(m_tintAction!=null){
			m_tintAction.p_init8(m_color,m_altColor,1.0f,this);
		}else{
			m_tintAction=new c_TintAction().m_TintAction_new(m_color,m_altColor,1.0f,this);
		}
		m_tintToAlt=true;
		if(m_bg.p_hasAction(m_tintAction)==false){
			m_bg.p_addAction(m_tintAction);
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		m_tintToAlt=!m_tintToAlt;
		if(m_tintToAlt){
			m_tintAction.p_init8(m_color,m_altColor,1.0f,this);
		}else{
			m_tintAction.p_init8(m_altColor,m_color,1.0f,this);
		}
		m_bg.p_addAction(m_tintAction);
	}
	public final void p_showSpinner(boolean t_show){
		if(t_show){
			// Created once and kept, then only hidden or shown on later calls.
			if(m_spinner==null){
				m_spinner=new c_Spinner().m_Spinner_new(m_bg.p_height()*.75f,-360.0f);
				m_spinner.p_setPosition(m_bg.p_width()*.5f,m_bg.p_height()*.5f);
				m_bg.p_addChild(m_spinner);
			}
			m_spinner.p_visible2(true);
			m_content.p_visible2(false);
		}else{
			if(m_spinner!=null){
				m_spinner.p_visible2(false);
			}
			m_content.p_visible2(true);
		}
	}
	public final void p_updateTokenLabel(){
		// Writes the token count only when a number label exists.
		if(m_numberLabel!=null){
			m_numberLabel.p_setText2(String.valueOf(m_puzzleConfig.m_tokens),"");
		}
	}
}
