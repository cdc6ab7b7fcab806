/*
 * Root node of a screen, sized to the device, anchored at the top-left, and owning a viewport
 * child and a list of input receivers. Drawing shifts everything by the negative viewport
 * position, so moving the viewport scrolls the scene.
 */
package com.valnomex.tower.premium;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList4 m__inputReceivers = new c_ArrayList4().m_ArrayList_new();
	c_Viewport m_viewport = null;
	float m_minViewportX = -999999.0f;
	float m_maxViewportX = 999999.0f;
	float m_minViewportY = -999999.0f;
	float m_maxViewportY = 999999.0f;
	public boolean p_receiveInput(){
		// Only the last receiver gets input. The scene reports input as handled whenever the list
		// is non-empty, even if that last entry is null.
		if(this.m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver t_receiver=this.m__inputReceivers.p_GetLast();
			if(t_receiver!=null){
				t_receiver.p_receiveInput();
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_onCreate(){
	}
	public boolean p_onResume(){
		return true;
	}
	public final boolean p_onPause(){
		return true;
	}
	public final void p_onDestroy(){
	}
	public final void p_onLayoutChanged(){
	}
	public final void p_draw(){
		// The translation is undone after drawing so that later drawing is not shifted.
		bb_graphics.g_Translate(-this.m_viewport.p_x(),-this.m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(this.m_viewport.p_x(),this.m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		this.p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		this.p_setAnchorPoint(0.0f,0.0f);
		this.p_setPosition(0.0f,0.0f);
		this.p_setScene(this);
		// The viewport is added with a depth value of 999999.
		this.p_addChild2(this.m_viewport=new c_Viewport().m_Viewport_new(),999999);
		this.m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeBottomY(){
		// The safe area's bottom is the viewport height minus the bottom inset.
		return this.m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeHeight(){
		return this.p_safeBottomY()-this.p_safeTopY();
	}
}
