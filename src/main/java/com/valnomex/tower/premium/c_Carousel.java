package com.valnomex.tower.premium;

/**
 * Vertical list of tiles stacked top to bottom in a content node. The scroll position is the
 * content's y offset: 0 shows the first tile, more negative values scroll further down.
 */
class c_Carousel extends c_Node2d implements c_IUserInputReceiver{
	c_ICarouselCallback m_callback=null;
	c_ArrayList6 m_tiles=new c_ArrayList6().m_ArrayList_new();
	c_Node2d m_content=null;
	float m_scrollPosition=0.0f;
	boolean m_isTracking=false;
	boolean m_isDragging=false;
	float m_touchStartX=0.0f;
	float m_touchStartY=0.0f;
	float m_scrollStart=0.0f;
	public final c_Carousel m_Carousel_new(int t_orientation,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_flag){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_content=new c_Node2d().m_Node2d_new();
		m_content.p_setSize(t_width,0.0f,true,true);
		m_content.p_setAnchorPoint(0.0f,0.0f);
		m_content.p_setPosition(0.0f,0.0f);
		p_addChild(m_content);
		return this;
	}
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(0.5f,0.0f);
		t_tile.p_setPosition(m_content.p_width()*0.5f,m_content.p_height());
		m_content.p_addChild(t_tile);
		m_content.p_setSize(m_content.p_width(),t_tile.p_bottom(),false,true);
		m_tiles.p_Add4(t_tile);
	}
	public final c_Node2d p_getTile(int t_index){
		return m_tiles.p_Get2(t_index);
	}
	public final float p_getScrollPosition(){
		return m_scrollPosition;
	}
	/**
	 * Clamped so the content never leaves a gap above its first tile or below its last.
	 */
	public final void p_setScrollPosition(float t_position){
		m_scrollPosition=bb_math.g_Clamp2(t_position,bb_math.g_Min2(0.0f,p_height()-m_content.p_height()),0.0f);
		m_content.p_setPosition(0.0f,m_scrollPosition);
	}
	/**
	 * A touch that starts inside is followed until release. Moving it further than 2% of the device
	 * height makes it a drag that scrolls the list; otherwise the release reports a tap on the tile
	 * under the starting point, in the same coordinates as p_containsPoint.
	 */
	@Override
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && p_visible() && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			m_isTracking=true;
			m_isDragging=false;
			m_touchStartX=bb_input.g_TouchX(0);
			m_touchStartY=bb_input.g_TouchY(0);
			m_scrollStart=m_scrollPosition;
			return true;
		}
		if(!m_isTracking){
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			float t_dy=bb_input.g_TouchY(0)-m_touchStartY;
			if(!m_isDragging && bb_utilities.g_distanceBetween(m_touchStartX,m_touchStartY,bb_input.g_TouchX(0),bb_input.g_TouchY(0))>bb_app.g_DeviceHeight()*0.02f){
				m_isDragging=true;
			}
			if(m_isDragging){
				p_setScrollPosition(m_scrollStart+t_dy);
			}
			return true;
		}
		m_isTracking=false;
		if(!m_isDragging){
			for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
				c_Node2d t_tile=m_tiles.p_Get2(t_i);
				if(t_tile.p_containsPoint(m_touchStartX,m_touchStartY)){
					m_callback.p_onCarouselTileTap(t_i,t_tile,m_touchStartX,m_touchStartY);
					break;
				}
			}
		}
		return true;
	}
}
