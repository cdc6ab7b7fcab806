/*
 * Shows the puzzle's letters as a grid of tiles and turns a touch drag along one row or column
 * into a word attempt. Touch down fixes an anchor tile, dragging rebuilds the run from that
 * anchor, and releasing checks the letters against the puzzle data. A solved word's tiles are
 * removed, the tiles above fall into the gaps, and a timer reports back when the fall ends.
 * m_tiles mirrors m_puzzleData.m_grid cell for cell, and both are changed together. p_initWith2
 * must run before input arrives, because every later call reads m_puzzleData and the layout fields
 * it sets.
 */
package com.valnomex.tower.premium;

class c_GridArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
    c_IPuzzleScene m_puzzleScene = null;
    c_PuzzleData m_puzzleData = null;
    boolean m_isReplay = false;
    boolean m_withTutorial = false;
    c_GridTile[][] m_tiles = new c_GridTile[0][];
    float m_tileSize = .0f;
    float m_leftX = .0f;
    float m_topY = .0f;
    c_TutorialLayer m_tutorial = null;
    boolean m_isLocked = false;
    int m_startCol = 0;
    int m_startRow = 0;
    c_StringArrayList m_selectedLetters = new c_StringArrayList().m_StringArrayList_new();
    String m_selectedString = "";
    String m_previousWord = "";

    public final c_GridArea m_GridArea_new(float t_w, float t_h, c_IPuzzleScene t_puzzleScene) {
        super.m_Node2d_new();
        m_puzzleScene = t_puzzleScene;
        // The size is set here because p_initWith2 later reads width and height to compute the
        // tile size.
        p_setSize(t_w, t_h, true, true);
        return this;
    }

    public final c_GridArea m_GridArea_new2() {
        super.m_Node2d_new();
        return this;
    }

    /**
     * m_leftX already holds half a tile, so this returns a tile's center. With a width of 400, 5
     * columns and a tile of 60, m_leftX is 80, so column 0 is centered at 80 and column 4 at 320.
     */
    public final float p_col2x(int t_c) {
        return m_leftX + (float)(t_c) * m_tileSize;
    }

    public final float p_row2y(int t_r) {
        return m_topY + (float)(t_r) * m_tileSize;
    }

    /**
     * Consumes every remaining hint position, counts it for the hinted word and marks its tile.
     * t_points holds at most two points: the first hint tile and the latest one. A drag is shown
     * only when at least two hint tiles exist.
     */
    public final void p_showHand() {
        if(m_tutorial == null) {
            return;
        }
        c_PointInt t_pos = new c_PointInt().m_PointInt_new();
        c_ArrayList14 t_points = new c_ArrayList14().m_ArrayList_new();
        do {
            // The hint position is written into t_pos with the column in m_x and the row in m_y,
            // matching the m_tiles[row][col] indexing.
            int t_res = m_puzzleData.p_fillNextHintLetterPos(t_pos);
            if(t_res == 1) {
                c_GridTile t_tile = m_tiles[t_pos.m_y][t_pos.m_x];
                m_puzzleData.p_increaseRevealCount(m_puzzleData.m_hintWordId);
                if(t_tile != null) {
                    t_tile.p_setAsHint(true);
                    if(t_points.p_Size() == 0) {
                        t_points.p_Add11(new c_Point().m_Point_new2(t_tile.p_x(), t_tile.p_y()));
                    } else {
                        c_Point t_p = null;
                        if(t_points.p_Size() == 2) {
                            t_p = t_points.p_Get2(1);
                        } else {
                            t_p = new c_Point().m_Point_new();
                            t_points.p_Add11(t_p);
                        }
                        t_p.m_x = t_tile.p_x();
                        t_p.m_y = t_tile.p_y();
                    }
                }
            }
            // Any result other than 1 ends the loop. A position whose tile is already gone is still
            // counted, so it is passed over and the loop moves on.
            if(t_res != 1) {
                break;
            }
        } while(!(false));
        if(t_points.p_Size() == 2) {
            m_tutorial.p_doDrag(t_points, true, true);
        }
    }

    public final void p_initWith2(c_PuzzleData t_data, boolean t_isReplay, boolean t_withTutorial) {
        m_puzzleData = t_data;
        m_isReplay = t_isReplay;
        m_withTutorial = t_withTutorial;
        // An empty layout is shuffled first, so the row and column counts read below come from the
        // shuffled grid. Replays skip saving that state.
        if(t_data.p_rows() == 0) {
            m_puzzleData.p_shuffle();
            if(t_isReplay == false) {
                m_puzzleData.p_saveState(true, true);
            }
        }
        // Old tiles are detached before the array is replaced, so a rebuild after a shuffle or
        // restart leaves no stale tiles drawn.
        for(int t_r = 0; t_r < bb_std_lang.length(m_tiles); t_r = t_r + 1) {
            for(int t_c = 0; t_c < bb_std_lang.length(m_tiles[t_r]); t_c = t_c + 1) {
                p_removeChild(m_tiles[t_r][t_c]);
            }
        }
        m_tiles = c_ArrayUtil4.m_createArray(t_data.p_rows(), t_data.p_cols());
        // The tile size is the smaller of the per-row height and the per-column width, capped at
        // 6.5% of the device height. For 480x360 with 6 rows and 8 columns, both give 60; a device
        // height of 800 caps it at 52.
        m_tileSize = bb_math.g_Min2(p_height() / (float)t_data.p_rows(), p_width() / (float)t_data.p_cols());
        m_tileSize = bb_math.g_Min2(m_tileSize, bb_app.g_DeviceHeight() * 0.065f);
        // The leftover space is split evenly on both sides, and half a tile is added because tiles
        // are positioned by their centers.
        m_leftX = ((p_width() - m_tileSize * (float)m_puzzleData.p_cols())) * 0.5f + m_tileSize * 0.5f;
        m_topY = ((p_height() - m_tileSize * (float)m_puzzleData.p_rows())) * 0.5f + m_tileSize * 0.5f;
        for(int t_row = 0; t_row < t_data.p_rows(); t_row = t_row + 1) {
            for(int t_col = 0; t_col < t_data.p_cols(); t_col = t_col + 1) {
                if(t_data.m_grid[t_row][t_col] != null) {
                    c_GridTile t_tile = new c_GridTile().m_GridTile_new(m_tileSize, m_tileSize);
                    p_addChild(t_tile);
                    m_tiles[t_row][t_col] = t_tile;
                    t_tile.p_setLetter(t_data.m_grid[t_row][t_col]);
                    // Letters whose index is below their word's revealed count were already
                    // hinted, so the rebuilt tile gets its hint look back.
                    if(t_data.m_grid[t_row][t_col].m_letterIndex < t_data.m_wordList.p_Get2(t_data.m_grid[t_row][t_col].m_wordIndex).m_revealedLetterCount) {
                        t_tile.p_setAsHint(true);
                    }
                    t_tile.p_setPosition(p_col2x(t_col), p_row2y(t_row));
                    t_tile.p_visible2(false);
                    // The delay is never zero, so every tile starts through its timer. With 5
                    // rows, row 4 column 0 waits 20 and row 0 column 7 waits 240, so the
                    // bottom-left tiles appear first.
                    t_tile.p_animateIn((t_data.p_rows() - t_row) * 20 + t_col * 20);
                }
            }
        }
        if(t_withTutorial) {
            if(m_tutorial == null) {
                m_tutorial = new c_TutorialLayer().m_TutorialLayer_new(p_width(), p_height());
                m_tutorial.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
                p_addChild2(m_tutorial, 1);
            } else {
                m_tutorial.p_visible2(true);
            }
            p_showHand();
        }
        bb_director.g_soundManager.p_playSound(2, -1, 1.0f);
    }

    public final void p_setLocked(boolean t_flag) {
        m_isLocked = t_flag;
    }

    /**
     * Reveals one hint letter. It returns false when no position comes back or the tile at that
     * position is gone, and in that case the reveal count is left unchanged.
     */
    public final boolean p_revealNextLetter() {
        c_PointInt t_pos = new c_PointInt().m_PointInt_new();
        int t_res = m_puzzleData.p_fillNextHintLetterPos(t_pos);
        if(t_res == 1) {
            c_GridTile t_tile = m_tiles[t_pos.m_y][t_pos.m_x];
            if(t_tile != null) {
                t_tile.p_setAsHint(true);
                m_puzzleData.p_increaseRevealCount(m_puzzleData.m_hintWordId);
                return true;
            }
        }
        return false;
    }

    public final void p_resetAllRevealedLetters() {
        m_puzzleData.p_resetAllRevealedLetters();
        for(int t_r = 0; t_r < bb_std_lang.length(m_tiles); t_r = t_r + 1) {
            for(int t_c = 0; t_c < bb_std_lang.length(m_tiles[t_r]); t_c = t_c + 1) {
                if(m_tiles[t_r][t_c] != null) {
                    m_tiles[t_r][t_c].p_setAsHint(false);
                }
            }
        }
    }

    public final boolean p_shuffle() {
        p_resetAllRevealedLetters();
        m_puzzleData.p_shuffle();
        // If the reshuffled grid fits inside the current tile array, it is padded to the array's
        // size so the layout keeps its dimensions. m_tiles[0] requires the array to have at least
        // one row.
        if(m_puzzleData.p_rows() <= bb_std_lang.length(m_tiles) && m_puzzleData.p_cols() <= bb_std_lang.length(m_tiles[0])) {
            m_puzzleData.p_padGridTo(bb_std_lang.length(m_tiles), bb_std_lang.length(m_tiles[0]));
        }
        p_initWith2(m_puzzleData, m_isReplay, m_withTutorial);
        return true;
    }

    public final int p_touchX2col(float t_tx) {
        c_Point t_pos = p_toLocal(t_tx, .0f);
        // Half a tile is added because m_leftX is a center. With a tile of 60 and m_leftX of 80,
        // local x 105 gives 0.92, column 0, and x 40 gives -0.17.
        float t_col = (t_pos.m_x - m_leftX + m_tileSize * 0.5f) / m_tileSize;
        if(t_col >= 0.0f) {
            return (int)t_col;
        }
        // The cast truncates toward zero, so negative values are pushed below zero: -0.17 becomes
        // -1 rather than 0 and is then rejected as outside the grid.
        return (int)(t_col - 1.0f);
    }

    public final int p_touchY2row(float t_ty) {
        c_Point t_pos = p_toLocal(0.0f, t_ty);
        float t_row = (t_pos.m_y - m_topY + m_tileSize * 0.5f) / m_tileSize;
        if(t_row >= 0.0f) {
            return (int)t_row;
        }
        return (int)(t_row - 1.0f);
    }

    public final String p_getHighlightedString() {
        // The cached string is reused only when it matches the list character for character,
        // comparing the first character of each letter. A letter longer than one character changes
        // the length, so the string is rebuilt on every call.
        boolean t_needsRebuild = m_selectedString.length() != m_selectedLetters.p_Size();
        for(int t_i = 0; t_i < m_selectedString.length() && t_needsRebuild == false; t_i = t_i + 1) {
            if(m_selectedString.charAt(t_i) != m_selectedLetters.p_GetString(t_i).charAt(0)) {
                t_needsRebuild = true;
                break;
            }
        }
        if(t_needsRebuild) {
            m_selectedString = bb_std_lang.join("", m_selectedLetters.p_ToStringArray());
        }
        return m_selectedString;
    }

    public final void p_highlightFirstTile(c_GridTile t_tile, int t_row, int t_col) {
        t_tile.p_setHighlighted(true);
        m_startCol = t_col;
        m_startRow = t_row;
        m_selectedLetters.p_AddString(t_tile.m_letterData.m_letter);
        m_puzzleScene.p_onGridHighlightUpdate(p_getHighlightedString());
    }

    public final void p_clearAllHighlighted() {
        for(int t_r = 0; t_r < bb_std_lang.length(m_tiles); t_r = t_r + 1) {
            for(int t_c = 0; t_c < bb_std_lang.length(m_tiles[t_r]); t_c = t_c + 1) {
                if(m_tiles[t_r][t_c] != null) {
                    m_tiles[t_r][t_c].p_setHighlighted(false);
                }
            }
        }
    }

    public final void p_highlightTo(int t_col, int t_row) {
        // Only targets in the anchor's row or column are accepted. Any empty cell between anchor
        // and target leaves the selection unchanged.
        if(t_col != m_startCol && t_row != m_startRow) {
            return;
        }
        if(t_col == m_startCol) {
            for(int t_r = bb_math.g_Min(m_startRow, t_row); t_r <= bb_math.g_Max(m_startRow, t_row); t_r = t_r + 1) {
                if(m_tiles[t_r][m_startCol] == null) {
                    return;
                }
            }
        } else {
            for(int t_c = bb_math.g_Min(m_startCol, t_col); t_c <= bb_math.g_Max(m_startCol, t_col); t_c = t_c + 1) {
                if(m_tiles[m_startRow][t_c] == null) {
                    return;
                }
            }
        }
        p_clearAllHighlighted();
        m_selectedLetters.p_Clear();
        if(t_col == m_startCol) {
            // Letters are added walking from the anchor toward the target, so the word reads
            // outward from the anchor: an anchor at row 2 and a target at row 0 give rows 2, 1, 0.
            // When the target is the anchor, the sign is 0 and only the anchor is added.
            int t_dir = bb_utilities.g_sign(t_row - m_startRow);
            int t_r2 = m_startRow;
            do {
                m_tiles[t_r2][m_startCol].p_setHighlighted(true);
                m_selectedLetters.p_AddString(m_tiles[t_r2][m_startCol].m_letterData.m_letter);
                if(t_r2 == t_row) {
                    break;
                }
                t_r2 += t_dir;
            } while(!(false));
        } else {
            int t_dir2 = bb_utilities.g_sign(t_col - m_startCol);
            int t_c2 = m_startCol;
            do {
                m_tiles[m_startRow][t_c2].p_setHighlighted(true);
                m_selectedLetters.p_AddString(m_tiles[m_startRow][t_c2].m_letterData.m_letter);
                if(t_c2 == t_col) {
                    break;
                }
                t_c2 += t_dir2;
            } while(!(false));
        }
    }

    public final void p_hideHand() {
        if(m_tutorial != null) {
            m_tutorial.p_hideHand();
        }
    }

    public final void p_removeHighlighted() {
        for(int t_r = 0; t_r < bb_std_lang.length(m_tiles); t_r = t_r + 1) {
            for(int t_c = 0; t_c < bb_std_lang.length(m_tiles[t_r]); t_c = t_c + 1) {
                if(m_tiles[t_r][t_c] != null && m_tiles[t_r][t_c].m_isHighlighted) {
                    p_removeChild(m_tiles[t_r][t_c]);
                    m_tiles[t_r][t_c] = null;
                    // The data cell is cleared together with the tile, so the two grids keep
                    // matching.
                    m_puzzleData.m_grid[t_r][t_c] = null;
                }
            }
        }
    }

    public final void p_onCollapseAnimationFinished() {
        if(m_withTutorial) {
            // Once the tutorial turns off, it stays off: the count is rechecked only while the
            // flag is still true.
            m_withTutorial = m_puzzleData.p_getSolvedCount2() < 3;
        }
        if(m_withTutorial) {
            p_showHand();
        } else {
            p_removeChild(m_tutorial);
            m_tutorial = null;
        }
        m_puzzleScene.p_onGridCollapseFinished();
    }

    public final void p_collapseGrid() {
        m_puzzleScene.p_lockPuzzleAreas(true);
        float t_delay = 0.0f;
        boolean t_hasChanges = false;
        for(int t_c = 0; t_c < m_puzzleData.p_cols(); t_c = t_c + 1) {
            int t_drop = 0;
            // Each column is scanned bottom-up while counting empty cells. Every tile drops by the
            // number of gaps below it. Column [A, -, B, -, -] moves B from row 2 to row 4 and A
            // from row 0 to row 3.
            for(int t_r = m_puzzleData.p_rows() - 1; t_r >= 0; t_r = t_r + -1) {
                if(m_tiles[t_r][t_c] == null) {
                    t_drop = t_drop + 1;
                } else {
                    if(t_drop > 0) {
                        c_GridTile t_tile = m_tiles[t_r][t_c];
                        m_tiles[t_r + t_drop][t_c] = t_tile;
                        m_tiles[t_r][t_c] = null;
                        float t_targetY = p_row2y(t_r + t_drop);
                        float t_distance = t_targetY - t_tile.p_y();
                        // Speed grows with the starting row, so lower tiles move faster. Duration
                        // is distance over speed times 1000.
                        float t_speed = p_height() * 0.75f + (float)(t_r) * m_tileSize;
                        float t_duration = t_distance / t_speed * 1000.0f;
                        t_tile.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_tile.p_x(), t_targetY, (int)t_duration, null, 10));
                        if(t_delay < t_duration) {
                            t_delay = t_duration;
                        }
                        t_hasChanges = true;
                    }
                }
            }
        }
        if(t_hasChanges) {
            // The timer waits for the longest fall, then reaches p_onActionComplete. The data grid
            // is copied from m_tiles right away, before the tiles finish moving.
            p_addAction(new c_TimerAction().m_TimerAction_new((int)t_delay, 0, this, false));
            for(int t_r2 = 0; t_r2 < bb_std_lang.length(m_tiles); t_r2 = t_r2 + 1) {
                for(int t_c2 = 0; t_c2 < bb_std_lang.length(m_tiles[t_r2]); t_c2 = t_c2 + 1) {
                    if(m_tiles[t_r2][t_c2] != null) {
                        m_puzzleData.m_grid[t_r2][t_c2] = m_tiles[t_r2][t_c2].m_letterData;
                    } else {
                        m_puzzleData.m_grid[t_r2][t_c2] = null;
                    }
                }
            }
        } else {
            // With no tile moved, completion runs at once and synchronously.
            p_onCollapseAnimationFinished();
        }
    }

    public final void p_processSelectedTiles() {
        String t_highlightedString = p_getHighlightedString();
        c_WordData t_word = m_puzzleData.p_getWordData(t_highlightedString);
        if(t_word != null) {
            p_hideHand();
            // Tiles are removed while their highlight flags are still set. The word is marked
            // solved before collapsing, so the solved count read at completion, which may run at
            // once, includes it.
            p_removeHighlighted();
            p_resetAllRevealedLetters();
            m_puzzleData.p_markAsSolved(t_word);
            p_collapseGrid();
            m_puzzleScene.p_onWordSolved(t_word);
        } else {
            if(c_DictionaryManager.m_hasDictionary()) {
                if(c_DictionaryManager.m_isValidWord(t_highlightedString)) {
                    m_puzzleScene.p_onExtraWord(t_highlightedString);
                }
            } else {
                // Without a dictionary, an attempt equal to the previous one is reported as
                // repeated. m_previousWord is updated after every attempt, solved or not.
                if(t_highlightedString.compareTo(m_previousWord) == 0) {
                    m_puzzleScene.p_onRepeatedWord(t_highlightedString);
                }
            }
            if(m_tutorial != null) {
                m_tutorial.p_redoLastDrag();
            }
        }
        p_clearAllHighlighted();
        m_selectedLetters.p_Clear();
        m_puzzleScene.p_onGridHighlightUpdate("");
        m_previousWord = t_highlightedString;
        if(m_tutorial != null) {
            m_tutorial.p_visible2(true);
        }
    }

    @Override
    public final boolean p_receiveInput() {
        if(m_isLocked) {
            return false;
        }
        // A new touch starts a selection, a held touch extends it, and a release with letters
        // selected submits them. The return value tells whether the input was consumed, and a
        // locked grid consumes nothing.
        if(bb_input.g_TouchHit(0) != 0) {
            int t_col = p_touchX2col(bb_input.g_TouchX(0));
            int t_row = p_touchY2row(bb_input.g_TouchY(0));
            if(t_col < 0 || t_col >= m_puzzleData.p_cols() || t_row < 0 || t_row >= m_puzzleData.p_rows()) {
                return false;
            }
            c_GridTile t_tile = m_tiles[t_row][t_col];
            if(t_tile != null && t_tile.p_visible()) {
                p_highlightFirstTile(t_tile, t_row, t_col);
                if(m_tutorial != null) {
                    m_tutorial.p_visible2(false);
                }
                return true;
            }
        } else {
            if(bb_input.g_TouchDown(0) != 0) {
                if(m_selectedLetters.p_Size() > 0) {
                    int t_col2 = p_touchX2col(bb_input.g_TouchX(0));
                    int t_row2 = p_touchY2row(bb_input.g_TouchY(0));
                    if(t_col2 < 0 || t_col2 >= m_puzzleData.p_cols() || t_row2 < 0 || t_row2 >= m_puzzleData.p_rows()) {
                        // During a drag, positions outside the grid, or on the anchor while it is
                        // the whole selection, are consumed without changing the selection.
                        return true;
                    }
                    if(t_col2 == m_startCol && t_row2 == m_startRow && m_selectedLetters.p_Size() == 1) {
                        return true;
                    }
                    c_GridTile t_tile2 = m_tiles[t_row2][t_col2];
                    if(t_tile2 != null && t_tile2.p_visible()) {
                        p_highlightTo(t_col2, t_row2);
                    }
                    // The scene gets the current string even when the target was rejected and the
                    // selection did not change.
                    m_puzzleScene.p_onGridHighlightUpdate(p_getHighlightedString());
                }
                return true;
            } else {
                if(m_selectedLetters.p_Size() > 0) {
                    p_processSelectedTiles();
                    return true;
                }
            }
        }
        return false;
    }

    public final void p_restartPuzzle() {
        m_puzzleData.p_restart();
        p_initWith2(m_puzzleData, m_isReplay, m_withTutorial);
    }

    @Override
    public final void p_onActionComplete(c_Action t_action, c_Node2d t_source) {
        // Only the collapse timer reports here; the move actions for falling tiles are created
        // with no callback.
        if(bb_std_lang.as(c_TimerAction.class, t_action) != null) {
            p_onCollapseAnimationFinished();
        }
    }
}
