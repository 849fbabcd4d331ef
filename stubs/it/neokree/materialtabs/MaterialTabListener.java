/*
 * Stand-in for MaterialTabListener of the MaterialTabs library (it.neokree.materialtabs), which
 * no registry here serves. Written from the app's calls: the methods ServicesActivity implements.
 */
package it.neokree.materialtabs;

public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
