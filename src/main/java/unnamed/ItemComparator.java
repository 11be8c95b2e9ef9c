/*
 * Orders objects of many unrelated kinds, with comparatorId choosing the rule. Arguments are cast
 * to the types the id expects, so passing other types throws ClassCastException. Ids 0, 6 and 12
 * order files by ascending modification time, 1 orders strings, and 2 and 11 order views by Z and
 * by top. Id 3 orders Collector objects, and 4 orders AnchorInfo entries. The remaining ids
 * compare variable ids, Integer map keys, ranks, scores and, for any other id, priorities.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import org.acra.collector.Collector;

public final class ItemComparator implements Comparator {
	public final byte comparatorId;

	public ItemComparator(byte comparatorId) {
		this.comparatorId = comparatorId;
	}

	/**
	 * The ReportInfo argument is not kept; this constructor always selects id 3.
	 */
	public ItemComparator(ReportInfo reportInfo) {
		this.comparatorId = (byte)3;
	}

	@Override
	public final int compare(Object item1, Object item2) {
		int result;
		switch(this.comparatorId) {
			case 0:
				result = ((Long)((File)item1).lastModified()).compareTo(((File)item2).lastModified());
				break;
			case 1:
				String first = (String)item1;
				String second = (String)item2;
				// getClass on each string throws NullPointerException for a null argument before
				// any comparison.
				first.getClass();
				second.getClass();
				int minLength = Math.min(first.length(), second.length());

				// Characters before index 4 are not compared
				for(int index = 4; index < minLength; ++index) {
					char firstChar = first.charAt(index);
					char secondChar = second.charAt(index);
					if(firstChar != secondChar) {
						// Decided by LongComparator.compareChars at the first differing character
						// from index 4 on: "abcdX" and "wxyzY" differ only at X and Y.
						if(LongComparator.compareChars(firstChar, secondChar) >= 0) {
							result = 1;
						} else {
							result = -1;
						}

						return result;
					}
				}

				int firstLength = first.length();
				int secondLength = second.length();
				// When every compared character matches, the shorter string sorts first.
				if(firstLength == secondLength) {
					result = 0;
				} else if(firstLength >= secondLength) {
					result = 1;
				} else {
					result = -1;
				}
				break;
			case 2:
				View firstView = (View)item1;
				View secondView = (View)item2;
				WeakHashMap map = ViewUtils.viewTags;
				float firstZ = firstView.getZ();
				float secondZ = secondView.getZ();
				// Higher Z sorts first.
				if(firstZ > secondZ) {
					result = -1;
				} else if(firstZ < secondZ) {
					result = 1;
				} else {
					result = 0;
				}
				break;
			case 3:
				Collector.Order firstOrder;
				try {
					// A Collector whose getOrder throws is treated as NORMAL.
					firstOrder = ((Collector)item1).getOrder();
				} catch (Exception e) {
					firstOrder = Collector.Order.NORMAL;
				}

				Collector.Order secondOrder;
				try {
					secondOrder = ((Collector)item2).getOrder();
				} catch (Exception e) {
					secondOrder = Collector.Order.NORMAL;
				}

				result = ViewBindings.compareValues(firstOrder, secondOrder);
				break;
			case 4:
				AnchorInfo firstInfo = (AnchorInfo)item1;
				AnchorInfo secondInfo = (AnchorInfo)item2;
				RecyclerView recyclerView = firstInfo.recyclerView;
				// Entries with a recyclerView come before those without, then valid before
				// invalid, then higher position first, then lower offset first.
				if((recyclerView == null) != (secondInfo.recyclerView == null)) {
					if(recyclerView == null) {
						result = 1;
						return result;
					}

					return -1;
				} else {
					if(firstInfo.valid != secondInfo.valid) {
						if(firstInfo.valid) {
							return -1;
						}

						return 1;
					}

					result = secondInfo.position - firstInfo.position;
					if(result != 0) {
						return result;
					}

					result = firstInfo.offset - secondInfo.offset;
					if(result != 0) {
						return result;
					}
				}

				result = 0;
				break;
			case 5:
				result = ((SolverVariable)item1).id - ((SolverVariable)item2).id;
				break;
			case 6:
				result = ((Long)((File)item1).lastModified()).compareTo(((File)item2).lastModified());
				break;
			case 7:
				result = ViewBindings.compareValues((Integer)((Map.Entry)item1).getKey(), (Integer)((Map.Entry)item2).getKey());
				break;
			case 8:
				result = ViewBindings.compareValues((Integer)((Map.Entry)item1).getKey(), (Integer)((Map.Entry)item2).getKey());
				break;
			case 9:
				result = ViewBindings.compareValues(((RankedItem)item1).rank, ((RankedItem)item2).rank);
				break;
			case 10:
				result = ViewBindings.compareValues(((ScoredItem)item1).score, ((ScoredItem)item2).score);
				break;
			case 11:
				result = ((View)item1).getTop() - ((View)item2).getTop();
				break;
			case 12:
				result = ((Long)((FileHolder)item1).file.lastModified()).compareTo(((FileHolder)item2).file.lastModified());
				break;
			default:
				result = ViewBindings.compareValues(((PriorityItem)item1).priority, ((PriorityItem)item2).priority);
		}

		return result;
	}
}
