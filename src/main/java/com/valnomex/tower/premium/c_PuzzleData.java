/*
 * Holds one word puzzle: a word list read from an encoded text, and a grid of letter cells into
 * which p_shuffle drops the words so that each column keeps its letters stacked against the
 * bottom. p_init decodes the text, picks the clue for the UI language and the word line after it,
 * then restores saved progress. p_restart instead returns to the saved starting layout or shuffles
 * a new one. p_saveState stores progress as JSON with two sections of the same shape, "o" for the
 * starting layout and "c" for the current state; p_sectionToJSON builds them and
 * p_loadStateFromJSON reads them back. Hints follow m_solveOrder from its last entry backwards,
 * and p_getHintLetterPos locates the next unrevealed letter of a word in the grid.
 */
package com.valnomex.tower.premium;

class c_PuzzleData
{
	/**
	 * Set by p_init. Its m_id keys every progress-manager call, and its m_levelIndex sets how
	 * often p_shuffle writes a word backwards.
	 */
	c_PuzzleConfig m_puzzleConfig = null;
	/**
	 * Size limits that p_shuffle plans against. p_init sets 12 rows and 9 columns, or 12 columns
	 * when width over height exceeds 0.7, and raises the row limit to the longest word's length.
	 */
	int m_maxRows = 0, m_maxCols = 0;
	// 1 = in progress, 2 = solved
	int m_status = 0;
	/**
	 * Words in text order. Each word's m_id equals its index here, and that index is what cell
	 * m_wordIndex values, m_solveOrder entries and the "w<index>" JSON keys refer to.
	 */
	c_ArrayList8 m_wordList = new c_ArrayList8().m_ArrayList_new();
	/**
	 * Indexed [row][column] with row 0 at the top. A null cell is empty, and letters in a column
	 * are kept contiguous down to the bottom row.
	 */
	c_LetterData[][] m_grid = new c_LetterData[0][];
	/**
	 * Word ids in placement order; hints are taken from the end backwards. This stays null until
	 * p_shuffle runs or a saved section with a nonzero grid size is loaded.
	 */
	c_IntArrayList m_solveOrder = null;
	/**
	 * Id of the word whose letter p_fillNextHintLetterPos last returned.
	 */
	int m_hintWordId = 0;
	boolean m_isClueRevealed = false;
	String m_clue = "";
	
	/**
	 * Linear search by exact string that skips solved words, so a solved word yields null just
	 * like an unknown one. p_init uses this to spot duplicates while the list is still being
	 * built.
	 */
	public final c_WordData p_getWordData(String word)
	{
		c_IEnumerator3 enumerator = m_wordList.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			c_WordData wd = enumerator.p_NextObject();
			if (!wd.m_isSolved)
			{
				if(wd.m_word.compareTo(word) == 0)
					return wd;
			}
		}
		return null;
	}
	
	public final int p_rows()
	{
		return bb_std_lang.length(m_grid);
	}
	
	public final int p_cols()
	{
		// The width is taken from row 0, since every row is created with the same length.
		if (bb_std_lang.length(m_grid) != 0)
			return bb_std_lang.length(m_grid[0]);
		return 0;
	}
	
	/**
	 * pbOpen selects the "o" section (the starting layout) instead of "c" (the current state). A
	 * missing section becomes an empty object whose grid size reads as 0, so nothing is changed.
	 */
	public final void p_loadStateFromJSON(c_JSONObject pcJs, boolean pbOpen)
	{
		String section_key = "c";
		if (pbOpen)
			section_key = "o";
		c_JSONObject json_section = null;
		if (pcJs.m_values.p_Contains(section_key))
			json_section = bb_std_lang.as(c_JSONObject.class, pcJs.p_GetItem(section_key));
		else
			json_section = new c_JSONObject().m_JSONObject_new();
		int grid_height = json_section.p_GetItem3("gh", 0);
		int grid_width = json_section.p_GetItem3("gw", 0);
		// The grid is rebuilt only when both dimensions are positive. Otherwise the existing grid,
		// solve order and word flags stay as they were.
		if (grid_height > 0 && grid_width > 0)
		{
			m_grid = c_ArrayUtil3.m_createArray(grid_height, grid_width);
			m_solveOrder = new c_IntArrayList().m_IntArrayList_new();
			// "so" is a comma-separated id list; for example, "2,0,1" yields ids 2, 0 and 1 in
			// that order.
			String[] solveOrder_ids = bb_std_lang.split(json_section.p_GetItem2("so", ""), ",");
			for (int i = 0; i < bb_std_lang.length(solveOrder_ids); i++)
			{
				m_solveOrder.p_Add7(new c_IntObject().m_IntObject_new(Integer.parseInt(solveOrder_ids[i].trim())));
			}
			if (!pbOpen)
			{
				m_isClueRevealed = json_section.p_GetItem3("tr", 0) == 1;
			}
			for (int j = 0; j < p_rows(); j++)
			{
				for (int k = 0; k < p_cols(); k++)
				{
					// Cells are keyed "c<row>_<col>" and store only the word and letter indices.
					// The letter is recomputed from the word list, and a cell with an out-of-range
					// index stays empty.
					String cellKey = "c" + String.valueOf(j) + "_" + String.valueOf(k);
					if (json_section.m_values.p_Contains(cellKey))
					{
						c_JSONObject cellJson = bb_std_lang.as(c_JSONObject.class, json_section.p_GetItem(cellKey));
						int word_index = cellJson.p_GetItem3("w", -1);
						if (word_index >= 0 && word_index < m_wordList.p_Size())
						{
							c_WordData wordData = m_wordList.p_Get2(word_index);
							int letter_index = cellJson.p_GetItem3("l", -1);
							if (letter_index >= 0 && letter_index < wordData.m_word.length())
							{
								String single_letter = bb_std_lang.slice(wordData.m_word, letter_index, letter_index + 1);
								m_grid[j][k] = new c_LetterData().m_LetterData_new(word_index, letter_index, single_letter);
							}
						}
					}
				}
			}
			// Loading the starting layout clears all progress. The current-state section lists
			// only unsolved words, so a word without a "w<index>" entry is taken as solved.
			for (int l = 0; l < m_wordList.p_Size(); l++)
			{
				c_WordData wordData = m_wordList.p_Get2(l);
				if (pbOpen)
				{
					wordData.m_revealedLetterCount = 0;
					wordData.m_isSolved = false;
				}
				else
				{
					if (json_section.m_values.p_Contains("w" + String.valueOf(l)))
					{
						c_JSONObject wordJson = bb_std_lang.as(c_JSONObject.class, json_section.p_GetItem("w" + String.valueOf(l)));
						wordData.m_revealedLetterCount = wordJson.p_GetItem3("p", 0);
					}
					else
					{
						wordData.m_isSolved = true;
					}
				}
			}
		}
	}
	
	public final void p_init(c_PuzzleConfig pConfig, String pch_name, String pch_words)
	{
		m_puzzleConfig = pConfig;
		m_maxRows = 12;
		m_maxCols = 9;
		float aspect_ratio = bb_app.g_DeviceWidth() / bb_app.g_DeviceHeight();
		if (aspect_ratio > 0.7f)
			m_maxCols = 12;

		// the puzzle text is Base64 of UTF-8, XOR-encoded with the SKU prefix
		String decoded_words = bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(pch_words), bb_.g_currencyManager.p_SKUPrefix())));
		// p_saveState writes progress only while this status is 1.
		m_status = c_ProgressManager.m_getPuzzleStatus(pConfig.m_id);

		c_JSONObject progress_json = null;
		// Lines are scanned in order, skipping blank ones. The first line whose character just
		// before its first "]" matches the UI language code supplies the clue (the text after the
		// "]"), and the next non-empty line holds the comma-separated words.
		String[] lines = bb_std_lang.split(decoded_words, "\n");
		boolean clue_extracted = false;
		for (int i = 0; i < bb_std_lang.length(lines); i++)
		{
			String line = lines[i].trim();
			if (line.length() != 0)
			{
				if (clue_extracted)
				{
					// A "]" line directly after the clue means the language has no word list; an
					// error is printed and no words are loaded.
					if (line.indexOf("]") != -1)
					{
						bb_std_lang.print("ERROR in " + pch_name + ": no words for this language");
					}
					else
					{
						// clue is found, time to read words
						int word_id = 0;
						String[] words = bb_std_lang.split(line, ",");
						int longest_word_length = 0;
						for (int w = 0; w < bb_std_lang.length(words); w++)
						{
							String uppercase_word = words[w].trim().toUpperCase();
							if (uppercase_word.length() == 0)
								continue;
							// A duplicate is reported but still added under its own id.
							if (p_getWordData(uppercase_word) != null)
								bb_std_lang.print("==>> ERROR: duplicate word " + uppercase_word);
							if (uppercase_word.length() > longest_word_length)
								longest_word_length = uppercase_word.length();
							m_wordList.p_Add6(new c_WordData().m_WordData_new(word_id, pConfig.m_id, uppercase_word));
							word_id++;
						}
						// This makes m_maxRows at least the longest word; for example, a 14-letter
						// word lifts it from 12 to 14.
						m_maxRows = bb_math.g_Max(m_maxRows, longest_word_length);
						// Saved progress is loaded only once the word list is complete, because
						// cell letters and word flags are resolved against it.
						progress_json = c_ProgressManager.m_getPuzzleProgressData(pConfig.m_id);
						if (progress_json !=  null)
						{
							// progress data found, load it
							p_loadStateFromJSON(progress_json, false);
						}
					}
					// Only the line right after the clue is examined, whether or not it held
					// words.
					break;
				}
				else
				{
					int bracket_pos = line.indexOf("]", 0);
					if (bracket_pos >= 0 && bb_std_lang.slice(line, bracket_pos - 1, bracket_pos).toLowerCase().compareTo(bb_director.g_uiLanguageCode(true)) == 0)
					{
						// matching clue found, isolate it
						m_clue = bb_std_lang.slice(line, bracket_pos + 1).trim();
						clue_extracted = true;
					}
				}
			}
		}
	}

	/**
	 * Loads the encoded puzzle text from pPath; pPath also names the puzzle in error messages.
	 */
	public final c_PuzzleData m_PuzzleData_new(c_PuzzleConfig pConfig, String pPath)
	{
		p_init(pConfig, pPath, bb_app.g_LoadString(pPath));
		return this;
	}

	public final c_PuzzleData m_PuzzleData_new2(c_PuzzleConfig pConfig, String pPath, String pText)
	{
		p_init(pConfig, pPath, pText);
		return this;
	}

	/**
	 * Runs no p_init, so every field keeps its default and m_puzzleConfig stays null.
	 */
	public final c_PuzzleData m_PuzzleData_new3()
	{
		return this;
	}

	/**
	 * Status 2 is sticky: once every word is solved, it is cached in m_status and later calls
	 * return true without scanning until p_clearSolvedStatus lowers it. An empty word list counts
	 * as solved.
	 */
	public final boolean p_isSolved()
	{
		if (m_status == 2)
			return true;
		for (int i = 0; i < m_wordList.p_Size(); i++)
		{
			c_WordData wordData = m_wordList.p_Get2(i);
			if (!wordData.m_isSolved)
			{
				return false;
			}
		}
		m_status = 2;
		return true;
	}

	/**
	 * Writes the keys p_loadStateFromJSON reads. With pbOpen the section holds only the grid size,
	 * solve order and cells. Otherwise it also adds a revealed count for each unsolved word,
	 * leaves solved words out, and adds "tr" only when the clue is revealed.
	 */
	public final c_JSONObject p_sectionToJSON(boolean pbOpen)
	{
		c_JSONObject section = new c_JSONObject().m_JSONObject_new();
		section.p_AddPrim2("gw", p_cols());
		section.p_AddPrim2("gh", p_rows());
		String order = "";
		for (int i = 0; i < m_solveOrder.p_Size(); i++)
		{
			if (order.length() > 0)
			{
				order += ",";
			}
			order += m_solveOrder.p_Get2(i).p_ToString();
		}
		section.p_AddPrim4("so", order);
		for (int j = 0; j < p_rows(); j++)
		{
			for (int k = 0; k < p_cols(); k++)
			{
				if (m_grid[j][k] != null)
				{
					c_JSONObject cellJson = new c_JSONObject().m_JSONObject_new();
					cellJson.p_AddPrim2("w", m_grid[j][k].m_wordIndex);
					cellJson.p_AddPrim2("l", m_grid[j][k].m_letterIndex);
					section.p_AddItem("c" + String.valueOf(j) + "_" + String.valueOf(k), cellJson);
				}
			}
		}
		if (!pbOpen)
		{
			for (int l = 0; l < m_wordList.p_Size(); l++)
			{
				c_WordData word = m_wordList.p_Get2(l);
				if (!word.m_isSolved)
				{
					c_JSONObject wordJson = new c_JSONObject().m_JSONObject_new();
					wordJson.p_AddPrim2("p", word.m_revealedLetterCount);
					section.p_AddItem("w" + String.valueOf(l), wordJson);
				}
			}
			if (m_isClueRevealed)
				section.p_AddPrim2("tr", 1);
		}
		return section;
	}

	/**
	 * A solved puzzle is only marked solved, and progress is written only while m_status is 1 and
	 * a grid exists. The "o" section is written when no progress exists yet or when
	 * pbOverwriteOpen is set, so it keeps the layout p_restart returns to. "c" is replaced on
	 * every save, and pbForceWriteToDisk flushes in every case.
	 */
	public final void p_saveState(boolean pbForceWriteToDisk, boolean pbOverwriteOpen)
	{
		if (p_isSolved())
		{
			c_ProgressManager.m_markPuzzleAsSolved(m_puzzleConfig.m_id);
		}
		else if (m_status == 1)
		{
			c_ProgressManager.m_unlockPuzzle(m_puzzleConfig.m_id);
			if (p_rows() > 0)
			{
				c_JSONObject progress_json = c_ProgressManager.m_getPuzzleProgressData(m_puzzleConfig.m_id);
				if (progress_json == null)
				{
					progress_json = new c_JSONObject().m_JSONObject_new();
					progress_json.p_AddItem("o", p_sectionToJSON(true));
					progress_json.p_AddItem("c", p_sectionToJSON(false));
				}
				else
				{
					if (pbOverwriteOpen)
						progress_json.p_AddItem("o", p_sectionToJSON(true));
					progress_json.p_AddItem("c", p_sectionToJSON(false));
				}
				c_ProgressManager.m_setPuzzleProgressData(m_puzzleConfig.m_id, progress_json);
			}
		}
		if (pbForceWriteToDisk)
		{
			c_ProgressManager.m_saveData();
		}
	}

	/**
	 * Lowers a solved status back to 1 and leaves the per-word clearing to each c_WordData.
	 */
	public final void p_clearSolvedStatus()
	{
		if (m_status == 2)
			m_status = 1;
		for (int i = 0; i < m_wordList.p_Size(); i++)
		{
			m_wordList.p_Get2(i).p_clearSolvedStatus();
		}
	}

	/**
	 * Counts occupied cells in column pcol from top to bottom. An empty cell after a letter is a
	 * hole below it and is printed as an error. An out-of-range column prints an error and gives
	 * 0. Because letters rest on the bottom, the top letter sits at row p_rows() - result.
	 */
	public final int p_getLetterCountInCol(int pcol)
	{
		int result = 0;
		for (int i = 0; i < bb_std_lang.length(m_grid); i++)
		{
			if (pcol >= bb_std_lang.length(m_grid[i]))
			{
				bb_std_lang.print("ERROR: counting outside grid width");
				return 0;
			}
			if (m_grid[i][pcol] == null)
			{
				if (result > 0)
					bb_std_lang.print("ERROR: gaps in col " + String.valueOf(pcol));
			}
			else
			{
				result++;
			}
		}
		return result;
	}

	/**
	 * Copies into a wider grid; with pbBefore, old cells shift right by pcolCount. For example,
	 * adding 1 before a 3x2 grid moves old column 0 to column 1. m_grid[0] is read, so at least
	 * one row must exist.
	 */
	public final void p_addColumnsToGrid(int pcolCount, boolean pbBefore)
	{
		c_LetterData[][] letterDataArray = c_ArrayUtil3.m_createArray(bb_std_lang.length(m_grid), bb_std_lang.length(m_grid[0]) + pcolCount);
		int offset = 0;
		if (pbBefore)
			offset = pcolCount;
		for (int i = 0; i < bb_std_lang.length(m_grid); i++)
		{
			for (int j = 0; j < bb_std_lang.length(m_grid[i]); j++)
			{
				letterDataArray[i][j + offset] = m_grid[i][j];
			}
		}
		m_grid = letterDataArray;
	}

	/**
	 * Works like p_addColumnsToGrid but for rows; adding rows before keeps existing letters at the
	 * same distance from the bottom.
	 */
	public final void p_addRowsToGrid(int prowCount, boolean pbBefore)
	{
		c_LetterData[][] letterDataArray = c_ArrayUtil3.m_createArray(bb_std_lang.length(m_grid) + prowCount, bb_std_lang.length(m_grid[0]));
		int offset = 0;
		if (pbBefore)
			offset = prowCount;
		for (int i = 0; i < bb_std_lang.length(m_grid); i++)
		{
			for (int j = 0; j < bb_std_lang.length(m_grid[i]); j++)
			{
				letterDataArray[i + offset][j] = m_grid[i][j];
			}
		}
		m_grid = letterDataArray;
	}

	/**
	 * Frees cell pcPos by moving it and every cell above it in that column up one row. If the
	 * column's top cell is taken, a row is first added on top and pcPos.m_y is incremented to
	 * follow its shifted cell. For example, a column [empty, A, B, C] with m_y = 2 becomes [A, B,
	 * empty, C].
	 */
	public final void p_pushLettersUp(c_PointInt pcPos)
	{
		if (m_grid[0][pcPos.m_x] != null)
		{
			p_addRowsToGrid(1, true);
			pcPos.m_y++;
		}
		for (int i = 0; i < pcPos.m_y; i++)
		{
			m_grid[i][pcPos.m_x] = m_grid[i + 1][pcPos.m_x];
		}
		m_grid[pcPos.m_y][pcPos.m_x] = null;
	}

	/**
	 * Rebuilds m_grid and m_solveOrder, placing each unsolved word in random order; solved words
	 * get no cells and no solve-order entry. A horizontal word follows only a vertical one. A
	 * letter written onto an occupied cell pushes that column up, so words are inserted into the
	 * stacks rather than overwriting them.
	 */
	public final void p_shuffle()
	{
		m_solveOrder = new c_IntArrayList().m_IntArrayList_new();
		c_ArrayList8 remaining = new c_ArrayList8().m_ArrayList_new();
		remaining.p_AddAll(m_wordList);
		// Chance that a word is written last letter first: 0.25 plus 0.05 per level index, capped
		// at 0.6. For example, level 3 gives 0.40.
		float backwards = bb_math.g_Clamp2(0.25f + m_puzzleConfig.m_levelIndex * 0.05f, 0.25f, 0.6f);
		boolean isFirst = true;
		boolean isVertical = false;
		c_WordData word;
		while (remaining.p_Size() > 0)
		{
			word = remaining.p_RemoveAt((int)bb_random.g_Rnd3(remaining.p_Size()));
			if (word.m_isSolved)
				continue;
			
			// keep track of solving order, so hints can be given in that order
			m_solveOrder.p_Add7(new c_IntObject().m_IntObject_new(word.m_id));
			
			if (isFirst)
			{
				// first word lies horizontally unless it is too long for the grid
				isVertical = !(word.m_word.length() <= m_maxCols && p_rows() < m_maxRows);
			}
			else
			{
				// a horizontal word only follows a vertical one, and only if it fits
				if (isVertical && word.m_word.length() <= m_maxCols && p_rows() < m_maxRows)
					isVertical = false;
				else
					isVertical = true;
			}
			c_PointInt placePos = null;
			if (isVertical)
			{
				if (isFirst)
				{
					// first word fills a single column
					m_grid = c_ArrayUtil3.m_createArray(word.m_word.length(), 1);
					// Starts at the bottom cell; each later letter pushes the earlier ones up, so
					// a forward word reads from top to bottom.
					placePos = new c_PointInt().m_PointInt_new2(0, bb_std_lang.length(m_grid) - 1);
				}
				else
				{
					// candidate columns listed from the edges inwards, the innermost are tried first
					c_IntArrayList candidateCols = new c_IntArrayList().m_IntArrayList_new();
					// For 5 columns the list is 0, 4, 1, 3, 2, and removing from the end tries 2,
					// 3, 1, 4, 0. For 4 columns it is 0, 3, 1, 2.
					int left = 0;
					while (true)
					{
						int right = p_cols() - 1 - left;
						if (left <= right)
						{
							candidateCols.p_Add7(new c_IntObject().m_IntObject_new(left));
							if (left < right)
								candidateCols.p_AddInt(right);
						}
						if (left >= right)
							break;
						left++;
					}
					while (candidateCols.p_Size() > 0)
					{
						int col = candidateCols.p_RemoveLast().p_ToInt();
						int letterCount = p_getLetterCountInCol(col);
						if (word.m_word.length() + letterCount <= m_maxRows)
						{
							// insert somewhere inside the column's letters, pushing the ones above upwards
							placePos = new c_PointInt().m_PointInt_new2(col, (int)(p_rows() - letterCount + bb_random.g_Rnd3(letterCount)));
							break;
						}
					}
					if (placePos == null)
					{
						// no column has room, add an empty one on a random side
						boolean before = bb_random.g_Rnd() < 0.5f;
						p_addColumnsToGrid(1, before);
						// A column added before becomes index 0; otherwise it is the last column.
						int col = before ? 0 : p_cols() - 1;
						placePos = new c_PointInt().m_PointInt_new2(col, p_rows() - 1);
					}
				}
			}
			else
			{
				if (isFirst)
				{
					// first word fills a single row
					m_grid = c_ArrayUtil3.m_createArray(1, word.m_word.length());
					placePos = new c_PointInt().m_PointInt_new2(0, 0);
				}
				else
				{
					if (word.m_word.length() <= p_cols())
					{
						// try random start columns where the whole word fits into the grid width
						c_IntArrayList candidateCols = new c_IntArrayList().m_IntArrayList_new();
						// Start columns run up to p_cols() minus the word length, so the word
						// never passes the right edge.
						for (int col = 0; col <= (p_cols() - word.m_word.length()); col++)
						{
							candidateCols.p_Add7(new c_IntObject().m_IntObject_new(col));
						}
						while (candidateCols.p_Size() > 0)
						{
							int candidate_col = candidateCols.p_RemoveAt((int)bb_random.g_Rnd3(candidateCols.p_Size())).p_ToInt();
							// try random rows within the letters of the start column, leaving out the bottom row
							c_IntArrayList candidateRows = new c_IntArrayList().m_IntArrayList_new();
							// Rows run from the start column's top letter to one above the bottom,
							// so at least one letter stays below the inserted word. For example, 6
							// rows with 4 letters give rows 2 to 4.
							for (int row = p_rows() - p_getLetterCountInCol(candidate_col); row <= (p_rows() - 2); row++)
							{
								candidateRows.p_Add7(new c_IntObject().m_IntObject_new(row));
							}
							while (candidateRows.p_Size() > 0)
							{
								int row = candidateRows.p_RemoveAt((int)bb_random.g_Rnd3(candidateRows.p_Size())).p_ToInt();
								// every other column the word covers must be filled up to this row
								boolean fits = true;
								for (int col = candidate_col + 1; col < candidate_col + word.m_word.length(); col++)
								{
									// A covered column needs at least p_rows() - row letters, so
									// its stack reaches this row and the letter placed there
									// pushes existing letters up instead of landing in an empty
									// cell.
									if (p_getLetterCountInCol(col) < (p_rows() - row))
									{
										fits = false;
										break;
									}
								}
								if (fits)
								{
									// all checks good, determine the word position here
									placePos = new c_PointInt().m_PointInt_new2(candidate_col, row);
									break;
								}
							}
							if (placePos != null)
								break;
						}
					}
					if (placePos == null)
					{
						// widen the grid, alternating sides, until the word fits and put it on the bottom row
						boolean before = false;
						// When the word already fits the width but no row qualified, no column is
						// added and the word is still laid on the bottom row.
						while (p_cols() < word.m_word.length())
						{
							p_addColumnsToGrid(1, before);
							before = !before;
						}
						placePos = new c_PointInt().m_PointInt_new2(0 + (int)bb_random.g_Rnd3(p_cols() - word.m_word.length() + 1), p_rows() - 1);
					}
				}
			}
			// wi walks the word forward, or, with probability backwards, from its last index down
			// to 0.
			int wi = 0, wi_inc = 1;
			if (bb_random.g_Rnd() <= backwards)
			{
				wi = word.m_word.length() - 1;
				wi_inc = -1;
			}
			// vertical words stay in one column, each letter pushing the previous ones upwards
			int inc_x = 1;
			if (isVertical)
				inc_x = 0;
			while (wi >= 0 && wi < word.m_word.length())
			{
				c_LetterData letter = new c_LetterData().m_LetterData_new(word.m_id, wi, bb_std_lang.slice(word.m_word, wi, wi + 1));
				// An occupied target is freed first; this may add a row on top and move
				// placePos.m_y down by one.
				if (m_grid[placePos.m_y][placePos.m_x] != null)
				{
					p_pushLettersUp(placePos);
				}
				m_grid[placePos.m_y][placePos.m_x] = letter;
				wi += wi_inc;
				placePos.m_x += inc_x;
			}
			isFirst = false;
		}
	}

	/**
	 * Returns the position (x is the column, y is the row) of the letter at index
	 * m_revealedLetterCount. Cells carrying this word's id are collected by letter index, and if
	 * all are present and each step repeats the same one-cell move, that cell is returned.
	 * Otherwise the grid is searched for the word's text in a straight line, and null is returned
	 * when that also fails.
	 */
	public final c_PointInt p_getHintLetterPos(c_WordData pcWord)
	{
		c_PointInt[] posOfLetterArray = new c_PointInt[pcWord.m_word.length()];
		for (int j = 0; j < p_rows(); j++)
		{
			for (int i = 0; i < p_cols(); i++)
			{
				if (m_grid[j][i] != null)
				{
					if (m_grid[j][i].m_wordIndex == pcWord.m_id)
					{
						posOfLetterArray[m_grid[j][i].m_letterIndex] = new c_PointInt().m_PointInt_new2(i, j);
					}
				}
			}
		}
		
		// trivial case: word lies in a straight line; return its next unrevealed letter
		c_PointInt prev_dir = new c_PointInt().m_PointInt_new();
		c_PointInt delta_dir = new c_PointInt().m_PointInt_new();
		boolean oneLiner = true;
		for (int k = 0; k < bb_std_lang.length(posOfLetterArray); k++)
		{
			if (posOfLetterArray[k] != null)
			{
				if (k > 0)
				{
					delta_dir.m_x = posOfLetterArray[k].m_x - posOfLetterArray[k - 1].m_x;
					delta_dir.m_y = posOfLetterArray[k].m_y - posOfLetterArray[k - 1].m_y;
					// The first step fixes the direction that all later steps must repeat; for
					// example, letters at columns 3, 4, 5 of one row give (1, 0) each time.
					if (bb_math.g_Abs(delta_dir.m_x) + bb_math.g_Abs(delta_dir.m_y) <= 1)
					{
						if (k <= 1)
						{
							prev_dir.m_x = delta_dir.m_x;
							prev_dir.m_y = delta_dir.m_y;
						}
						else
						{
							if (delta_dir.m_x != prev_dir.m_x || delta_dir.m_y != prev_dir.m_y)
							{
								oneLiner = false;
								break;
							}
						}
					}
					else
					{
						oneLiner = false;
						break;
					}
				}
			}
			else
			{
				// A missing letter also sends the lookup to the text search below.
				oneLiner = false;
				break;
			}
		}
		if (oneLiner)
		{
			return posOfLetterArray[pcWord.m_revealedLetterCount];
		}
		
		// letters are scattered; look for the word spelled in a straight line anywhere in the grid
		int[][] directions = new int[][]{new int[]{0, 1}, new int[]{0, -1}, new int[]{1, 0}, new int[]{-1, 0}};
		for (int j2 = 0; j2 < p_rows(); j2++)
		{
			for (int i2 = 0; i2 < p_cols(); i2++)
			{
				if (m_grid[j2][i2] != null)
				{
					// Only letter text is compared, so the run found may consist of cells
					// belonging to other words.
					if (m_grid[j2][i2].m_letter.compareTo(bb_std_lang.slice(pcWord.m_word, 0, 1)) == 0)
					{
						// first letter matches, look to each direction until a completed word is formed
						for (int d = 0; d < bb_std_lang.length(directions); d++)
						{
							boolean is_found = true;
							for (int di = 1; di < pcWord.m_word.length(); di++)
							{
								int nj = j2 + di * directions[d][0];
								int ni = i2 + di * directions[d][1];
								if (nj < 0 || ni < 0 || nj >= p_rows() || ni >= p_cols() || m_grid[nj][ni] == null || m_grid[nj][ni].m_letter.compareTo(bb_std_lang.slice(pcWord.m_word, di, di + 1)) != 0)
								{
									is_found = false;
									break;
								}
							}
							if (is_found)
							{
								// For example, a word starting at column 2, row 5 and running up,
								// with 2 letters revealed, gives column 2, row 3.
								int desirex = i2 + pcWord.m_revealedLetterCount * directions[d][1];
								int desirey = j2 + pcWord.m_revealedLetterCount * directions[d][0];
								return new c_PointInt().m_PointInt_new2(desirex, desirey);
							}
						}
					}
				}
			}
		}
		return null;
	}

	// returns 1 when a letter position was found, 2 when the next word is already fully revealed, 0 otherwise
	public final int p_fillNextHintLetterPos(c_PointInt pcPos)
	{
		// Acts on the first unsolved word found going backwards, skipping ids outside the word
		// list. A fully revealed word ends the scan, while a word whose letter cannot be located
		// is passed over for the entry before it.
		for (int i = m_solveOrder.p_Size() - 1; i >= 0; i--)
		{
			int wordId = m_solveOrder.p_GetInt(i);
			if (wordId < 0 || wordId >= m_wordList.p_Size())
				continue;
			c_WordData word = m_wordList.p_Get2(wordId);
			if (!word.m_isSolved)
			{
				if (word.m_revealedLetterCount >= word.m_word.length())
					return 2;
				c_PointInt nextLetterPos = p_getHintLetterPos(word);
				if (nextLetterPos != null)
				{
					pcPos.m_x = nextLetterPos.m_x;
					pcPos.m_y = nextLetterPos.m_y;
					m_hintWordId = wordId;
					return 1;
				}
			}
		}
		return 0;
	}

	/**
	 * Takes a word id, which doubles as the list index, and clamps the count to the word length,
	 * so a 4-letter word at 4 stays at 4.
	 */
	public final void p_increaseRevealCount(int pcWordID)
	{
		c_WordData word = m_wordList.p_Get2(pcWordID);
		if (word != null)
		{
			word.m_revealedLetterCount = bb_math.g_Clamp(word.m_revealedLetterCount + 1, 0, word.m_word.length());
		}
	}

	public final void p_resetAllRevealedLetters()
	{
		for (int i = 0; i < m_wordList.p_Size(); i++)
		{
			m_wordList.p_Get2(i).m_revealedLetterCount = 0;
		}
	}

	/**
	 * Enlarges the grid to at least pGridH by pGridW, keeping letters at the same distance from
	 * the bottom. Dimensions that are already large enough are left alone.
	 */
	public final void p_padGridTo(int pGridH, int pGridW)
	{
		int gridH = p_rows();
		int gridW = p_cols();
		if (gridH < pGridH)
		{
			// new rows go on top, existing rows move down
			m_grid = (c_LetterData[][])bb_std_lang.resize(m_grid, pGridH, c_LetterData[].class);
			// Rows are moved bottom-first so none is overwritten before it is copied, and each
			// vacated slot gets an empty row.
			for (int i = gridH - 1; i >= 0; i--)
			{
				m_grid[i + pGridH - gridH] = m_grid[i];
				m_grid[i] = new c_LetterData[gridW];
			}
			// When more rows are added than existed, the rows in between are untouched by the move
			// and are created here. For example, padding 2 rows to 6 fills rows 2 and 3.
			for (int i = gridH; i < pGridH - gridH; i++)
			{
				m_grid[i] = new c_LetterData[gridW];
			}
		}
		if (gridW < pGridW)
		{
			// new columns are split between both sides
			int extra = pGridW - gridW;
			// The left side gets the larger half; for example, width 5 padded to 8 adds two
			// columns on the left and one on the right.
			int offset = extra - extra / 2;
			for (int j = 0; j < p_rows(); j++)
			{
				m_grid[j] = (c_LetterData[])bb_std_lang.resize(m_grid[j], pGridW, c_LetterData.class);
				// Cells are shifted right-to-left so none is overwritten before it moves.
				for (int i2 = gridW - 1; i2 >= 0; i2--)
				{
					m_grid[j][i2 + offset] = m_grid[j][i2];
					m_grid[j][i2] = null;
				}
			}
		}
	}

	public final int p_getSolvedCount2()
	{
		int result = 0;
		for (int i = 0; i < m_wordList.p_Size(); i++)
		{
			if (m_wordList.p_Get2(i).m_isSolved)
				result++;
		}
		return result;
	}

	/**
	 * Removes the word's id from the hint order through p_RemoveInt before setting the solved
	 * flag.
	 */
	public final void p_markAsSolved(c_WordData pWord)
	{
		m_solveOrder.p_RemoveInt(pWord.m_id);
		pWord.m_isSolved = true;
	}

	/**
	 * Returns to the saved "o" layout, which also clears each word's progress. Solved flags are
	 * cleared and a new layout is shuffled only when no progress exists or that section yields no
	 * grid.
	 */
	public final void p_restart()
	{
		c_JSONObject progress_json = c_ProgressManager.m_getPuzzleProgressData(m_puzzleConfig.m_id);
		if (progress_json != null)
			p_loadStateFromJSON(progress_json, true);
		if (progress_json == null || p_rows() == 0)
		{
			// no old data found, set up fresh grid
			p_clearSolvedStatus();
			p_shuffle();
		}
	}
}
