/*
 * A scene-sized node anchored at its top-left corner, whose position is always clamped to the
 * scene's viewport bounds.
 */
package com.valnomex.tower.premium;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new() {
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	@Override public final void p_setPosition(float p_x,float p_y) {
		// The scene must already be set, because the bounds are read from it.
		super.p_setPosition(bb_math.g_Clamp2(p_x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(p_y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	@Override public final void p_setScene(c_Scene p_newScene) {
		super.p_setScene(p_newScene);
		p_setSize(p_newScene.p_width(),p_newScene.p_height(),true,true);
	}
}
