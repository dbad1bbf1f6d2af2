// Stands in for ui's ComposeUiNode (@PublishedApi internal) under its R8 name i1.j_2, as the type
// argument of Updater<i1.j_2>; b is ComposeUiNode.Companion.
package i1;

import androidx.compose.ui.node.ComposeUiNode;

public interface j_2 extends ComposeUiNode {
    ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
