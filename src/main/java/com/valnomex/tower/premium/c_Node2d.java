package com.valnomex.tower.premium;

/**
 * Base scene-graph node. Position is in the parent's frame and marks the node's anchor point
 * (default centre); children are laid out from the node's top-left corner and drawn in z order
 * (lower first; equal z in adding order).
 */
class c_Node2d{
	c_ArrayList6 m_children=new c_ArrayList6().m_ArrayList_new();
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__alpha=1.0f;
	float m__angle=0.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	int[] m__rgb=new int[]{255,255,255};
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	java.util.ArrayList<c_Action> m__actions=new java.util.ArrayList<c_Action>();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
	}
	/**
	 * With scaleChildren, the subtree zooms with the node: every descendant's size and position are
	 * scaled by the same factors. A zero old size leaves the children as they are.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_skipSignal){
		float t_fx=m__width!=0.0f ? t_width/m__width : 1.0f;
		float t_fy=m__height!=0.0f ? t_height/m__height : 1.0f;
		m__width=t_width;
		m__height=t_height;
		if(t_scaleChildren){
			p__scaleChildren(t_fx,t_fy,t_skipSignal);
		}
		if(!t_skipSignal && m__visible){
			bb_director.g_invalidated=true;
		}
	}
	final void p__scaleChildren(float t_fx,float t_fy,boolean t_skipSignal){
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			// A child without area cannot derive the factors from its own size, so its children
			// are scaled here.
			if(t_child.m__width!=0.0f && t_child.m__height!=0.0f){
				t_child.p_setSize(t_child.m__width*t_fx,t_child.m__height*t_fy,true,t_skipSignal);
			}else{
				t_child.p_setSize(t_child.m__width*t_fx,t_child.m__height*t_fy,false,t_skipSignal);
				t_child.p__scaleChildren(t_fx,t_fy,t_skipSignal);
			}
			t_child.p_setPosition(t_child.m__x*t_fx,t_child.m__y*t_fy);
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_skipSignal){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_skipSignal);
	}
	public final float p_alpha(){
		return m__alpha;
	}
	/**
	 * With toChildren, the whole subtree takes the alpha.
	 */
	public final void p_setAlpha(float t_alpha,boolean t_toChildren){
		m__alpha=t_alpha;
		if(t_toChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
	}
	public void p_setColor(int t_red,int t_green,int t_blue){
		m__rgb[0]=t_red;
		m__rgb[1]=t_green;
		m__rgb[2]=t_blue;
	}
	// Any array whose length is not 3 resets the colour to white.
	public void p_setColor2(int[] t_rgb){
		if(bb_std_lang.length(t_rgb)==3){
			p_setColor(t_rgb[0],t_rgb[1],t_rgb[2]);
		}else{
			p_setColor(255,255,255);
		}
	}
	public final c_Node2d p_parent2(){
		return m__parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	final void p__insertChild(c_Node2d t_node){
		int t_i=m_children.p_Size();
		while(t_i>0 && m_children.p_Get2(t_i-1).m__zOrder>t_node.m__zOrder){
			t_i-=1;
		}
		m_children.p_Insert(t_i,t_node);
	}
	public final void p_addChild2(c_Node2d t_node,int t_z){
		if(t_node.m__parent!=null){
			t_node.m__parent.p_removeChild(t_node);
		}
		t_node.m__zOrder=t_z;
		t_node.m__parent=this;
		p__insertChild(t_node);
		if(m__scene!=null){
			t_node.p_setScene(m__scene);
		}
	}
	public final void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,t_node.m__zOrder);
	}
	public final void p_removeChild(c_Node2d t_node){
		if(t_node!=null && m_children.p_Remove5(t_node)){
			t_node.m__parent=null;
		}
	}
	public final void p_removeAllChildren(){
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).m__parent=null;
		}
		m_children.p_Clear();
	}
	public final void p_setZOrder(int t_z){
		m__zOrder=t_z;
		if(m__parent!=null){
			m__parent.m_children.p_Remove5(this);
			m__parent.p__insertChild(this);
		}
	}
	/**
	 * From this node's local frame (top-left origin) to the frame of the root of its tree.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		for(c_Node2d t_n=this;t_n!=null;t_n=t_n.m__parent){
			t_x+=t_n.p_left();
			t_y+=t_n.p_top();
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	public final c_Point p_toLocal(float t_x,float t_y){
		c_Point t_origin=p_toScene(0.0f,0.0f);
		return t_origin.m_Point_new2(t_x-t_origin.m_x,t_y-t_origin.m_y);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	// The box is widened by extraW on the left and right and by extraH above and below.
	public final boolean p_containsPoint2(float t_x,float t_y,float t_extraW,float t_extraH){
		c_Point t_p=p_toLocal(t_x,t_y);
		return t_p.m_x>=-t_extraW && t_p.m_x<=m__width+t_extraW && t_p.m_y>=-t_extraH && t_p.m_y<=m__height+t_extraH;
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(t_prevAlpha*m__alpha);
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=0.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_prevAlpha);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Activates the action (again, if it is already running) and runs it from the next frame.
	 */
	public final void p_addAction(c_Action t_action){
		t_action.m__activations+=1;
		if(!m__actions.contains(t_action)){
			m__actions.add(t_action);
		}
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		m__actions.remove(t_action);
	}
	public final void p_removeAllActions(){
		m__actions.clear();
	}
	public final boolean p_hasAction(c_Action t_action){
		return m__actions.contains(t_action);
	}
	/**
	 * Steps this node's actions, then its children's. Actions added or removed meanwhile (for
	 * example by a completion callback) take effect at once; an action re-added by its own
	 * completion stays.
	 */
	public final void p_updateActions(int t_ms){
		if(!m__actions.isEmpty()){
			c_Action[] t_list=m__actions.toArray(new c_Action[m__actions.size()]);
			for(int t_i=0;t_i<t_list.length;t_i=t_i+1){
				c_Action t_a=t_list[t_i];
				if(!m__actions.contains(t_a)){
					continue;
				}
				t_a.p_doStep(this,t_ms);
				int t_activations=t_a.m__activations;
				if(m__actions.contains(t_a) && t_a.p_isDone(this,t_ms) && t_a.m__activations==t_activations){
					m__actions.remove(t_a);
				}
			}
		}
		if(m_children.p_Size()>0){
			Object[] t_children=m_children.p_ToArray();
			for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
				c_Node2d t_child=(c_Node2d)t_children[t_i];
				if(t_child.m__parent==this){
					t_child.p_updateActions(t_ms);
				}
			}
		}
	}
}
