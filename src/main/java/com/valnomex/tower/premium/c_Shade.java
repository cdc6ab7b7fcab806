package com.valnomex.tower.premium;

/**
 * Black full-screen-style sprite used as a dimming overlay, optionally fading to 0.85 alpha in and
 * to 0 out over 0.25 seconds.
 */
class c_Shade extends c_Sprite implements c_IActionCallback {
	boolean m_withFade = false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		this.m_withFade=t_withFade;
		if(t_withFade){
			this.p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_visible){
		// Clearing pending actions first stops a fade-out still in progress from hiding the shade
		// through its callback after it is shown again.
		this.p_removeAllActions();
		if(t_visible){
			this.p_visible2(true);
			if(this.m_withFade){
				this.p_addAction(new c_FadeAction().m_FadeAction_new(0.85f,0.25f,null));
			}
		}else{
			if(this.m_withFade){
				this.p_addAction(new c_FadeAction().m_FadeAction_new(0.0f,0.25f,this));
			}else{
				this.p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Runs only after the fade-out, the one fade given this object as callback, so the shade
		// disappears once it is transparent.
		this.p_visible2(false);
	}
}
