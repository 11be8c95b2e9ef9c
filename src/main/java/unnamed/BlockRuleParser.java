/*
 * Recognizes the start of a Markdown block on the current line, one block type per instance: the
 * kind byte chosen at construction picks the branch of create. Kinds 0 to 6 handle, in order,
 * block quotes, fenced code, ATX and setext headings, raw HTML blocks, indented code, list items
 * and table delimiter rows, and any other kind handles thematic breaks. Each branch reads the
 * cursor's indent, nextNonSpace, column, index and line, and some also read the matched block's
 * paragraph text or parser. It returns null for no match, or a StartMatch listing the new block
 * parsers plus where parsing resumes: nextColumn counts columns with tabs expanded, nextIndex
 * counts characters. replacesActive is set only where the new block is built from the open
 * paragraph's text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class BlockRuleParser implements StyleBuilderFactory {
   /**
    * Selects the branch taken by create; fixed at construction and never changed.
    */
   public final byte kind;

   public BlockRuleParser(byte kind) {
      this.kind = kind;
   }

   @Override
   public final StartMatch create(ParserCursor cursor, MatchedBlock matched) {
      byte kind = this.kind;
      // Defaults to 2 so a '-' underline that passes the setext test keeps level 2; the '=' path
      // sets 1 and a non-underline sets 0.
      int setextLevel = 2;
      switch (kind) {
         case 0: {
            int nextNonSpace = cursor.nextNonSpace;
            String line = cursor.line;
            StartMatch start;
            // Needs under four columns of indent and '>' at the first non-space position; the
            // length check keeps a line that is blank after its indent from reading past the end.
            if (cursor.indent < 4 && nextNonSpace < line.length() && line.charAt(nextNonSpace) == '>') {
               // markerColumn is the column of '>'. Example: column 0, indent 2 puts '>' at column
               // 2, so content resumes at column 3, or at 4 when a blank follows it.
               int markerColumn = cursor.column + cursor.indent;
               int newColumn = markerColumn + 1;
               String text = cursor.line;
               int afterMarker = nextNonSpace + 1;
               if (afterMarker < text.length()) {
                  char next = text.charAt(afterMarker);
                  // one optional space or tab after '>' belongs to the marker
                  if (next == '\t' || next == ' ') {
                     newColumn = markerColumn + 2;
                  }
               }

               BlockParser[] parsers = {new QuoteBlockParser()};
               start = new StartMatch(parsers);
               start.nextColumn = newColumn;
            } else {
               start = null;
            }

            return start;
         }
         case 1: {
            int indent = cursor.indent;
            if (indent < 4) {
               int nextNonSpace = cursor.nextNonSpace;
               String line = cursor.line;
               int length = line.length();
               int backticks = 0;
               int tildes = 0;
               // Counts the leading backticks and tildes together and stops at the first other
               // character, so a mixed run such as "``~" leaves both counts nonzero and opens no
               // fence.
               for (int position = nextNonSpace; position < length; position++) {
                  char c = line.charAt(position);
                  if (c != '`') {
                     if (c != '~') {
                        break;
                     }

                     tildes++;
                  } else {
                     backticks++;
                  }
               }

               FenceParser fence;
               // Example: "```java" gives 3 backticks; the scan from index 3 finds no further '`',
               // position becomes -1 and a fence opens, while "```a`b" finds one and yields null.
               if (backticks >= 3 && tildes == 0) {
                  // a backtick fence may not contain another backtick on its opening line
                  int position = nextNonSpace + backticks;
                  int lineLength = line.length();
                  while (position < lineLength && line.charAt(position) != '`') {
                     position++;
                  }

                  if (position >= lineLength) {
                     position = -1;
                  }

                  fence = position == -1 ? new FenceParser('`', backticks, indent) : null;
               } else if (tildes >= 3 && backticks == 0) {
                  // A tilde fence has no such restriction, so backticks may follow its opening
                  // run.
                  fence = new FenceParser('~', tildes, indent);
               } else {
                  fence = null;
               }

               if (fence != null) {
                  BlockParser[] parsers = {fence};
                  StartMatch start = new StartMatch(parsers);
                  // Resumes just past the opening run, taking the run's length from the new
                  // parser's block rather than the local count.
                  start.nextIndex = nextNonSpace + fence.block.fenceLength;
                  return start;
               }
            }

            return null;
         }
         case 2:
            if (cursor.indent < 4) {
               String line = cursor.line;
               int nextNonSpace = cursor.nextNonSpace;
               // level is the length of the '#' run, taken as the index skip reports minus the
               // start index.
               int level = ParseUtils.skip('#', nextNonSpace, line.length(), line) - nextNonSpace;
               LeafBlockParser heading;
               // Only runs of 1 to 6 '#' qualify; "#######" and a line with no '#' fall through to
               // the setext test below.
               if (level != 0 && level <= 6) {
                  int contentStart = nextNonSpace + level;
                  // A line made only of the '#' run is a heading with empty text.
                  if (contentStart >= line.length()) {
                     heading = new LeafBlockParser(level, "");
                  } else {
                     char c = line.charAt(contentStart);
                     // The run must be followed by a space or tab, so "#tag" is not a heading.
                     if (c == ' ' || c == '\t') {
                        // Walks end back over trailing blanks; if everything after the run is
                        // blank, end lands at contentStart - 1 and the text comes out empty.
                        int end = line.length() - 1;
                        while (true) {
                           if (end < contentStart) {
                              end = contentStart - 1;
                              break;
                           }

                           char ch = line.charAt(end);
                           if (ch != '\t' && ch != ' ') {
                              break;
                           }

                           end--;
                        }

                        // strip an optional closing sequence of '#'
                        int hashEnd = end;
                        while (true) {
                           if (hashEnd < contentStart) {
                              hashEnd = contentStart - 1;
                              break;
                           }

                           if (line.charAt(hashEnd) != '#') {
                              break;
                           }

                           hashEnd--;
                        }

                        // Walks back over blanks before the closing run; the run counts as closing
                        // only if at least one blank precedes it, which the comparison below
                        // checks.
                        int beforeHashes = hashEnd;
                        while (true) {
                           if (beforeHashes < contentStart) {
                              beforeHashes = contentStart - 1;
                              break;
                           }

                           char ch = line.charAt(beforeHashes);
                           if (ch != '\t' && ch != ' ') {
                              break;
                           }

                           beforeHashes--;
                        }

                        // Example "# Title ##": end is 9, hashEnd stops at the blank at 7 and
                        // beforeHashes at 6, so the text ends at index 6 and "##" is dropped; for
                        // "# C#" no blank precedes the '#', beforeHashes equals hashEnd and the
                        // '#' stays in the text.
                        if (beforeHashes != hashEnd) {
                           heading = new LeafBlockParser(level, line.subSequence(contentStart, beforeHashes + 1).toString());
                        } else {
                           heading = new LeafBlockParser(level, line.subSequence(contentStart, end + 1).toString());
                        }
                     } else {
                        heading = null;
                     }
                  }
               } else {
                  heading = null;
               }

               StartMatch start;
               if (heading != null) {
                  BlockParser[] parsers = {heading};
                  start = new StartMatch(parsers);
                  // The heading consumes the whole line.
                  start.nextIndex = line.length();
                  return start;
               }

               char first = line.charAt(nextNonSpace);
               // A '=' line gives level 1 when only blanks follow the '=' run, a '-' line gives
               // level 2 under the same test, any other first character gives 0; a '=' line that
               // fails its test falls into the '-' test, which then fails too, leaving 0.
               setext: {
                  if (first != '-') {
                     if (first != '=') {
                        setextLevel = 0;
                        break setext;
                     }

                     if (ParseUtils.skipSpaceTab(line, ParseUtils.skip('=', nextNonSpace + 1, line.length(), line), line.length()) >= line.length()) {
                        setextLevel = 1;
                        break setext;
                     }
                  }

                  if (ParseUtils.skipSpaceTab(line, ParseUtils.skip('-', nextNonSpace + 1, line.length(), line), line.length()) < line.length()) {
                     setextLevel = 0;
                  }
               }

               if (setextLevel > 0) {
                  StringBuilder paragraph = matched.getParagraphContent();
                  // A setext underline only makes a heading when an open paragraph exists; that
                  // paragraph's whole text becomes the heading and replaces it.
                  if (paragraph != null) {
                     String content = paragraph.toString();
                     BlockParser[] parsers = {new LeafBlockParser(setextLevel, content)};
                     start = new StartMatch(parsers);
                     start.nextIndex = line.length();
                     start.replacesActive = true;
                     return start;
                  }
               }
            }

            return null;
         case 3: {
            int nextNonSpace = cursor.nextNonSpace;
            String line = cursor.line;
            // Only lines with '<' at the first non-space position and under four columns of indent
            // are tried.
            if (cursor.indent < 4 && line.charAt(nextNonSpace) == '<') {
               // Tries the seven start conditions in order and takes the first whose opening
               // pattern finds a match in the rest of the line; type 7 is skipped while the
               // matched parser's block is a VisitableNode.
               for (int type = 1; type <= 7; type++) {
                  // type 7 cannot interrupt a paragraph
                  if (type != 7 || !(((BlockParser)matched.matchedParser).getBlock() instanceof VisitableNode)) {
                     // PATTERNS is indexed by type, with element 0 the opener and element 1 the
                     // closer handed to the new parser; index 0 of PATTERNS is never read since
                     // type starts at 1.
                     Pattern[] patterns = RawHtmlParser.PATTERNS[type];
                     Pattern opener = patterns[0];
                     Pattern closer = patterns[1];
                     if (opener.matcher(line.subSequence(nextNonSpace, line.length())).find()) {
                        BlockParser[] parsers = {new RawHtmlParser(closer)};
                        StartMatch start = new StartMatch(parsers);
                        // Resumes at the cursor's current index rather than past '<', so the new
                        // block receives the marker text itself.
                        start.nextIndex = cursor.index;
                        return start;
                     }
                  }
               }
            }

            return null;
         }
         case 4: {
            StartMatch start;
            // Needs four or more columns of indent on a non-blank line, and never starts while the
            // active parser's block is a VisitableNode.
            if (cursor.indent >= 4 && !cursor.blank && !(cursor.activeParser().getBlock() instanceof VisitableNode)) {
               BlockParser[] parsers = {new LeafBlockParser()};
               start = new StartMatch(parsers);
               // Consumes exactly four columns; any deeper indentation stays part of the content.
               start.nextColumn = cursor.column + 4;
            } else {
               start = null;
            }

            return start;
         }
         case 5: {
            BlockParser matchedParser = (BlockParser)matched.matchedParser;
            int indent = cursor.indent;
            if (indent < 4) {
               int nextNonSpace = cursor.nextNonSpace;
               int markerColumn = cursor.column + indent;
               // True when an open paragraph exists, which restricts which items may start below.
               boolean inParagraph = matched.getParagraphContent() != null;
               String line = cursor.line;
               char marker = line.charAt(nextNonSpace);
               ItemPosition listMarker;
               parseMarker: {
                  // A bullet must be followed by a space, a tab or the line end, so "-x" is not a
                  // marker; afterMarker is where the content scan starts.
                  if (marker == '*' || marker == '+' || marker == '-') {
                     int afterMarker = nextNonSpace + 1;
                     char next;
                     if (afterMarker < line.length() && (next = line.charAt(afterMarker)) != '\t' && next != ' ') {
                        listMarker = null;
                     } else {
                        CharNode bullet = new CharNode();
                        bullet.character = marker;
                        listMarker = new ItemPosition(bullet, afterMarker);
                     }
                  } else {
                     // Otherwise scans for an ordered marker: one to nine digits followed by '.'
                     // or ')'.
                     int length = line.length();
                     int digits = 0;
                     int position = nextNonSpace;
                     while (position < length) {
                        char c = line.charAt(position);
                        if (c != ')' && c != '.') {
                           switch (c) {
                              case '0':
                              case '1':
                              case '2':
                              case '3':
                              case '4':
                              case '5':
                              case '6':
                              case '7':
                              case '8':
                              case '9':
                                 // A tenth digit ends the scan with no marker, which also keeps
                                 // parseInt within int range, since nine digits reach at most
                                 // 999999999.
                                 if (++digits <= 9) {
                                    position++;
                                    continue;
                                 }
                                 break;
                              default:
                                 break;
                           }

                           break;
                        }

                        // Example "12) x": two digits, position 2 holds ')', index 3 is a space,
                        // so startNumber is 12 and the delimiter ')'; a non-blank after the
                        // delimiter breaks out and yields no marker.
                        if (digits >= 1) {
                           int afterMarker = position + 1;
                           if (afterMarker < line.length()) {
                              char next = line.charAt(afterMarker);
                              if (next != '\t' && next != ' ') {
                                 break;
                              }
                           }

                           String number = line.subSequence(nextNonSpace, position).toString();
                           NumberedList ordered = new NumberedList();
                           ordered.startNumber = Integer.parseInt(number);
                           ordered.delimiter = c;
                           listMarker = new ItemPosition(ordered, afterMarker);
                           break parseMarker;
                        }

                        break;
                     }

                     // Reached for a non-digit first character, a delimiter with no digits, a
                     // tenth digit, or a delimiter followed by a non-blank.
                     listMarker = null;
                  }
               }

               ItemPosition itemStart;
               parseContent: {
                  if (listMarker != null) {
                     Node listBlock = listMarker.item;
                     int position = listMarker.position;
                     // contentColumn is the column just after the marker. Example: column 0,
                     // indent 1, '-' at index 1 gives afterMarker 2 and contentColumn 2 - 1 + 1 =
                     // 2.
                     int contentColumn = position - nextNonSpace + markerColumn;
                     int length = line.length();
                     int column = contentColumn;
                     while (true) {
                        boolean hasContent;
                        if (position < length) {
                           char c = line.charAt(position);
                           if (c == '\t') {
                              // A tab advances to the next multiple of 4: column 2 becomes 4,
                              // column 4 becomes 8.
                              column = 4 - column % 4 + column;
                              position++;
                              continue;
                           }

                           if (c == ' ') {
                              column++;
                              position++;
                              continue;
                           }

                           hasContent = true;
                        } else {
                           hasContent = false;
                        }

                        // inside a paragraph only empty-free lists starting at 1 may interrupt it
                        if (inParagraph && (listBlock instanceof NumberedList && ((NumberedList)listBlock).startNumber != 1 || !hasContent)) {
                           break;
                        }

                        // Content starts at the first non-blank column, unless the line has no
                        // content or the blanks after the marker exceed four columns; then it
                        // starts one column past the marker. Example: "-" plus six spaces gives
                        // contentColumn 1 and column 7, 6 > 4, so the item column is 2 and the
                        // rest reads as indentation inside the item.
                        int itemColumn = !hasContent || column - contentColumn > 4 ? contentColumn + 1 : column;
                        itemStart = new ItemPosition(listBlock, itemColumn);
                        break parseContent;
                     }
                  }

                  itemStart = null;
               }

               if (itemStart != null) {
                  Node listBlock = itemStart.item;
                  int newColumn = itemStart.position;
                  // The item parser gets the width from the cursor's column to the item's content
                  // column.
                  RepeatStrategy itemParser = new RepeatStrategy(newColumn - cursor.column);
                  StartMatch start;
                  // When the matched parser is already a list of the same kind, either the same
                  // bullet character or an ordered list with the same delimiter, only an item
                  // parser is returned so the list continues; a mismatch starts a new list.
                  if (matchedParser instanceof ListParser) {
                     Node previous = ((ListParser)matchedParser).block;
                     if (previous instanceof CharNode && listBlock instanceof CharNode
                           ? Character.valueOf(((CharNode)previous).character).equals(Character.valueOf(((CharNode)listBlock).character))
                           : previous instanceof NumberedList && listBlock instanceof NumberedList
                           ? Character.valueOf(((NumberedList)previous).delimiter).equals(Character.valueOf(((NumberedList)listBlock).delimiter))
                           : false) {
                        BlockParser[] parsers = {itemParser};
                        start = new StartMatch(parsers);
                        start.nextColumn = newColumn;
                        return start;
                     }
                  }

                  ListParser listParser = new ListParser(listBlock);
                  // A new list starts out tight.
                  listBlock.tight = true;
                  BlockParser[] parsers = {listParser, itemParser};
                  start = new StartMatch(parsers);
                  start.nextColumn = newColumn;
                  return start;
               }
            }

            return null;
         }
         case 6: {
            String line = cursor.line;
            StringBuilder paragraph = matched.getParagraphContent();
            // A delimiter row can only follow a single-line paragraph that contains '|'.
            if (paragraph != null && paragraph.toString().contains("|") && !paragraph.toString().contains("\n")) {
               CharSequence separator = line.subSequence(cursor.index, line.length());
               ArrayList alignments = new ArrayList<>();
               int position = 0;
               boolean sawPipe = false;
               int pipes = 0;
               // Parses a row such as "|:-|-:|" into alignments: blanks are skipped, and each cell
               // is an optional ':', at least one '-', then an optional ':'. pipes counts pipes
               // since the last cell, so two pipes in a row, a cell right after another with no
               // pipe between them, or any other character sets alignments to null.
               while (true) {
                  if (position < separator.length()) {
                     char c = separator.charAt(position);
                     if (c == '\t' || c == ' ') {
                        position++;
                        continue;
                     }

                     if (c != '-' && c != ':') {
                        if (c == '|') {
                           position++;
                           if (++pipes <= 1) {
                              sawPipe = true;
                              continue;
                           }
                        }
                     } else if (pipes != 0 || alignments.isEmpty()) {
                        boolean leftColon;
                        if (c == ':') {
                           position++;
                           leftColon = true;
                        } else {
                           leftColon = false;
                        }

                        boolean hasDashes = false;
                        while (position < separator.length() && separator.charAt(position) == '-') {
                           position++;
                           hasDashes = true;
                        }

                        if (hasDashes) {
                           boolean rightColon;
                           if (position < separator.length() && separator.charAt(position) == ':') {
                              position++;
                              rightColon = true;
                           } else {
                              rightColon = false;
                           }

                           // ":-:" is CENTER, ":--" LEFT, "--:" RIGHT and "---" stores null for no
                           // alignment; pipes resets so the next cell needs a pipe first.
                           alignments.add(leftColon ? rightColon ? Alignment.CENTER : Alignment.LEFT : rightColon ? Alignment.RIGHT : null);
                           pipes = 0;
                           continue;
                        }
                     }
                  } else if (sawPipe) {
                     break;
                  }

                  alignments = null;
                  break;
               }

               if (alignments != null && !alignments.isEmpty()) {
                  ArrayList headerCells = Heading.splitCells(paragraph);
                  // The delimiter row must have at least as many cells as the paragraph's header
                  // row, split by splitCells.
                  if (alignments.size() >= headerCells.size()) {
                     BlockParser[] parsers = {new Heading(alignments, headerCells)};
                     StartMatch start = new StartMatch(parsers);
                     start.nextIndex = cursor.index;
                     // The one-line paragraph becomes the table's header, so the new block takes
                     // its place.
                     start.replacesActive = true;
                     return start;
                  }
               }
            }

            return null;
         }
         default:
            if (cursor.indent < 4) {
               int position = cursor.nextNonSpace;
               String line = cursor.line;
               int length = line.length();
               int dashes = 0;
               int underscores = 0;
               int stars = 0;
               // Counts each break character and ignores blanks; any other character ends the
               // branch with null at once.
               for (; position < length; position++) {
                  char c = line.charAt(position);
                  if (c != '\t' && c != ' ') {
                     if (c != '*') {
                        if (c != '-') {
                           if (c != '_') {
                              return null;
                           }

                           underscores++;
                        } else {
                           dashes++;
                        }
                     } else {
                        stars++;
                     }
                  }
               }

               // Needs three or more of one character and none of the other two: "* * *" and "___"
               // qualify, "*-*" does not.
               if (dashes >= 3 && underscores == 0 && stars == 0 || underscores >= 3 && dashes == 0 && stars == 0 || stars >= 3 && dashes == 0 && underscores == 0) {
                  BlockParser[] parsers = {new DividerParser((byte)1)};
                  StartMatch start = new StartMatch(parsers);
                  start.nextIndex = line.length();
                  return start;
               }
            }

            return null;
      }
   }
}
