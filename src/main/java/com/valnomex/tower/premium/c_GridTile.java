/*
 * Draws one letter tile as a content node holding a rounded background sprite and a letter label.
 * Highlight and hint flags pick its color, and highlight wins over hint. It appears after an
 * optional delay and then grows back to full size. Its timer and scale action both report to
 * p_onActionComplete.
 */
package com.valnomex.tower.premium;

class c_GridTile extends c_Node2d implements c_IActionCallback {
    c_Node2d m_content = null;
    c_Sprite m_bg = null;
    int[] m_regularBgColor = bb_std_lang.emptyIntArray;
    c_Label m_letterLabel = null;
    c_LetterData m_letterData = null;
    boolean m_isHighlighted = false;
    boolean m_isHint = false;
    c_ScaleAction m_scaleAction = null;
    c_TimerAction m_inTimer = null;

    public final void p_setTileSize(float t_w, float t_h) {
        p_setSize(t_w, t_h, true, true);
        m_content.p_setSize(p_width(), p_height(), true, true);
        // The background is inset by 2% of the height, at most 2 on each side; at a height of 60
        // that is 1.2, leaving 57.6.
        float t_indent = bb_math.g_Min2(2.0f, p_height() * 0.02f);
        m_bg.p_setSize(p_width() - t_indent * 2.0f, p_height() - t_indent * 2.0f, true, true);
        String t_sample = "W";
        if(bb_director.g_uiLanguageId == 2) {
            t_sample = "\u0428";
        } else {
            if(bb_director.g_uiLanguageId >= 7) {
                t_sample = "\u4e09";
            }
        }
        // The label is scaled using a sample glyph chosen by language id, then gets the real
        // letter, so every tile shares the same text scale.
        m_letterLabel.p_setText2(t_sample, "");
        float t_scaleByDevice = bb_app.g_DeviceHeight() * 0.08f / m_letterLabel.p_height();
        float t_scaleByWidth = p_width() * 0.95f / m_letterLabel.p_width();
        float t_scaleByHeight = p_height() * 0.9f / m_letterLabel.p_height();
        // The scale is the smallest of 8% of the device height, 95% of the width and 90% of the
        // height, each divided by the sample's size.
        float t_scale = bb_math.g_Min2(bb_math.g_Min2(t_scaleByDevice, t_scaleByWidth), t_scaleByHeight);
        m_letterLabel.p_resizeBy2(t_scale, true, true);
        if(m_letterData != null) {
            m_letterLabel.p_setText2(m_letterData.m_letter, "");
        } else {
            m_letterLabel.p_setText2("", "");
        }
    }

    public final void p_updateAppearance() {
        // Alpha is reset first so a tile leaving the regular state does not stay at 60%.
        m_bg.p_setAlpha(1.0f, true);
        if(m_isHighlighted) {
            m_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
        } else {
            if(m_isHint) {
                m_bg.p_setColor2(c_ImageManager.m_COLOR_D_GREEN);
            } else {
                m_bg.p_setAlpha(0.6f, true);
                if(bb_std_lang.length(m_regularBgColor) > 0) {
                    m_bg.p_setColor2(m_regularBgColor);
                } else {
                    m_bg.p_clearColor();
                }
            }
        }
    }

    public final c_GridTile m_GridTile_new(float t_w, float t_h) {
        super.m_Node2d_new();
        p_setSize(t_w, t_h, true, true);
        m_content = new c_Node2d().m_Node2d_new();
        m_content.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        p_addChild(m_content);
        m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png", "", 1, c_Image.m_DefaultFlags));
        m_bg.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        m_content.p_addChild(m_bg);
        m_regularBgColor = c_UIGraphics.m_COLOR_BLACK;
        m_letterLabel = new c_Label().m_Label_new("", bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_letterLabel.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        m_content.p_addChild(m_letterLabel);
        // This runs after the background and label exist, since it resizes both.
        p_setTileSize(t_w, t_h);
        p_updateAppearance();
        m_scaleAction = new c_ScaleAction().m_ScaleAction_new(1.0f, 1, null, 0);
        m_inTimer = new c_TimerAction().m_TimerAction_new(0, 0, null, false);
        return this;
    }

    public final c_GridTile m_GridTile_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final void p_setLetter(c_LetterData t_letterData) {
        m_letterData = t_letterData;
        if(m_letterData == null) {
            // A missing letter shows a placeholder glyph instead of empty text.
            m_letterLabel.p_setText2("\u2423", "");
        } else {
            m_letterLabel.p_setText2(m_letterData.m_letter, "");
        }
        p_updateAppearance();
    }

    public final void p_cancelAnimation() {
        m_content.p_removeAllActions();
        // This restores the content's full size and zero angle so an interrupted animation leaves
        // no partial scale.
        m_content.p_setSize(p_width(), p_height(), true, true);
        m_content.p_setAngle(0.0f);
    }

    public final void p_animateIn(int t_delay) {
        if(t_delay == 0) {
            p_visible2(true);
            p_cancelAnimation();
            // The content shrinks to 0.1 and the scale action, with factor 10 over 300, brings it
            // back to 1.
            m_content.p_resizeBy2(0.1f, true, true);
            m_scaleAction.p_init4(10.0f, 300, this, 23);
            m_content.p_addAction(m_scaleAction);
        } else {
            // The same timer object is reused, and when it fires, p_onActionComplete calls
            // p_animateIn(0).
            m_inTimer.p_init2(t_delay, 0, this, false);
            m_content.p_addAction(m_inTimer);
        }
    }

    public final void p_setAsHint(boolean t_flag) {
        m_isHint = t_flag;
        p_updateAppearance();
    }

    public final void p_setHighlighted(boolean t_flag) {
        m_isHighlighted = t_flag;
        p_updateAppearance();
    }

    @Override
    public final void p_onActionComplete(c_Action t_action, c_Node2d t_source) {
        if(t_action == m_inTimer) {
            p_animateIn(0);
        } else {
            // When the scale action ends, size and angle are snapped to their exact resting
            // values.
            p_cancelAnimation();
        }
    }
}
