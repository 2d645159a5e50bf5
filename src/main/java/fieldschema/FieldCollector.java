/*
 * Flattens a FieldNode tree into a depth-first list of FieldDef entries. collectFields only
 * delegates to gatherFields, which seeds a fresh list, lets walkFields append to it recursively,
 * and returns it through Lists.unmodifiable. Results therefore keep tree order, and nodes that
 * match none of the handled types add nothing.
 */
package fieldschema;

import collect.Lists;

import java.util.List;

public abstract class FieldCollector {

    public static final List<FieldDef> collectFields(FieldNode node) {
        return gatherFields(node);
    }

    public static final List<FieldDef> gatherFields(FieldNode node) {
        List<FieldDef> results = Lists.newArrayList();
        walkFields(results, node);
        return Lists.unmodifiable(results);
    }

    public static final void walkFields(
            List<FieldDef> results,
            FieldNode node) {

        // The type checks run in this order and the first match wins, so a node that implements
        // several of these types takes the earliest branch; a FieldDefNode adds its def and is not
        // descended.
        if (node instanceof FieldDefNode) {
            results.add(((FieldDefNode<?>) node).getDef());
            return;
        }
        if (node instanceof GroupNode) {
            for (FieldLeaf child : ((GroupNode) node).getChildren()) {
                walkFields(results, child);
            }
            return;
        }
        if (node instanceof IgnoredNode) return;
        if (node instanceof WrapperNode) {
            walkFields(results, ((WrapperNode) node).getInner());
            return;
        }
        // The head is walked before the children, so a composite with head H and children A, B
        // yields H's fields, then A's, then B's.
        if (node instanceof CompositeNode) {
            CompositeNode composite = (CompositeNode) node;
            walkFields(results, composite.getHead());
            for (FieldNode child : composite.getChildren()) {
                walkFields(results, child);
            }
            return;
        }
        // This is the last branch, so no return is needed; any other node, including null, fails
        // every instanceof check and is skipped.
        if (node instanceof TaggedNode) {
            walkFields(results, ((TaggedNode) node).getInner());
        }
    }
}
