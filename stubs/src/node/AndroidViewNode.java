// Stands in for the Compose node that sits in an Android View (the owner that requireView finds).
package node;

import android.view.View;

import modifier.ModifierNode;

public class AndroidViewNode extends ModifierNode {
    public View view;
}
