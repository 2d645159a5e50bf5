/*
 * Contract for a node in a measurable tree of GroupItems. A node reports its parent, children,
 * style, shape and several attributes, measures itself against a MeasureContext and a maximum
 * Size, and can copy itself. Many getters return boxed Boolean, Float or Integer, so null is a
 * possible value.
 */
package treenode;

import geometry.Size;

import graphics.GroupItem;

import java.util.List;

import measure.Bounds;
import measure.MeasureContext;

import ranges.Range;

import styles.Shape;
import styles.Style;

public interface TreeNode extends
		GroupItem {

	TreeNode getParentNode();

	float getScale();

	void setItems(List<TreeNode> items);

	List<TreeNode> getChildren();

	Boolean getFlag();

	Float getWeight();

	Bounds measure(MeasureContext measureContext, Size maxSize);

	TreeNode copy();

	Integer getIndex();

	Boolean getMode();

	Style getStyle();

	boolean isVisible();

	Shape getShape();

	Integer getWidthValue();

	boolean isEnabled();

	Float getHeight();

	byte getLevel();

	Integer getParent();

	boolean isSelected(Size innerBounds);

	boolean isHovered(Size innerBounds);

	Range getRange();

	List getSpans();

	Float getOffset();
}
