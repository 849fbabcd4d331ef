/*
 * Shows the products of one inventory sub-category at a time, with a list of sub-categories that
 * can be tapped to switch between them. The sub-category list travels in the fragment arguments:
 * newInstance stores it, onCreate reads it back into the shared field, and onViewCreated builds
 * both adapters, selects the first entry and shows its products. Taps come back through
 * onClickSubCategory, which changes the selection flags on that same shared list and pushes it and
 * the tapped products to the two adapters.
 */
package employee.app.com.employee.components.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.InventoryProductsAdapter;
import employee.app.com.employee.components.adapters.InventorySubCategoriesAdapter;
import employee.app.com.employee.service.model.InventoryModel;

import java.util.ArrayList;
import java.util.List;

public class InventoryFragment extends BaseFragment implements InventorySubCategoriesAdapter.Callback {

    private RecyclerView vRecyclerProducts;
    private RecyclerView vRecyclerSubCategories;
    private List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> subCategories;
    private InventorySubCategoriesAdapter subCategoriesAdapter;
    private InventoryProductsAdapter productsAdapter;

    /**
     * Stores the list as a Serializable under the "data" key so it survives the Bundle round trip
     * that onCreate later undoes.
     */
    public static InventoryFragment newInstance(ArrayList<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> responsesBeans) {
        InventoryFragment f = new InventoryFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable("data", responsesBeans);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_inventory;
    }

    @Override
    public void onClickSubCategory(InventoryModel.ObjectBean.InventorySubCategoryResponsesBean item) {
        if (item.getInventoryProductResponses() == null || item.getInventoryProductResponses().isEmpty()) {
            noDataFound(true);
        } else {
            noDataFound(false);
            // Every flag is cleared first and then set again on each bean whose id equals the
            // tapped one, so an earlier selection never stays marked.
            for (InventoryModel.ObjectBean.InventorySubCategoryResponsesBean bean : subCategories) {
                bean.setSelect(false);
                if (bean.getSubCatId() == item.getSubCatId()) {
                    bean.setSelect(true);
                }
            }
            subCategoriesAdapter.update(subCategories);
            productsAdapter.update(item.getInventoryProductResponses());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the list that newInstance stored under the same "data" key.
            subCategories = (List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean>) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vRecyclerProducts = view.findViewById(R.id.recycler_view_products);
        vRecyclerSubCategories = view.findViewById(R.id.recycler_view_sub_categories);

        // The fragment passes itself as the callback, which routes taps to onClickSubCategory.
        subCategoriesAdapter = new InventorySubCategoriesAdapter(this);
        productsAdapter = new InventoryProductsAdapter();

        vRecyclerSubCategories.setAdapter(subCategoriesAdapter);
        vRecyclerProducts.setAdapter(productsAdapter);
        // Preselects the first sub-category so products are shown before any tap; with an empty
        // list both adapters stay as constructed.
        if (!subCategories.isEmpty()) {
            subCategories.get(0).setSelect(true);
            subCategoriesAdapter.update(subCategories);
            productsAdapter.update(subCategories.get(0).getInventoryProductResponses());
        }
    }
}
