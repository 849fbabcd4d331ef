/*
 * Stand-in for MaterialTab of the MaterialTabs library (it.neokree.materialtabs), which no
 * registry here serves. Written from the app's calls: a tab knows its position. Nothing in the
 * app makes tabs (it shows a Material TabLayout), so no tab host is stood in for.
 */
package it.neokree.materialtabs;

public class MaterialTab {
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
