/*
 * Binds a list of image sources to RecyclerView rows. Each element is loaded by Glide into the
 * ivCertificate view of a data-bound item_certificate_image layout. Elements are passed to Glide
 * as plain Objects, so their runtime type decides how Glide loads them.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ItemCertificateImageBinding;

import java.util.List;

public class CertificateImageAdapter  extends RecyclerView.Adapter<CertificateImageAdapter.MyViewHolder> {


    private List<Object> imagelist;
    private Context context;


    public CertificateImageAdapter(Context context, List<Object> imagelist) {
        this.imagelist = imagelist;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // The row count comes straight from imagelist, which the constructor stores as given.
        return imagelist.size();

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Glide is called only when the list has entries. An index past the end is logged instead
        // of ending the bind.
        if (imagelist != null && !imagelist.isEmpty()) {
            try {
                Glide.with(context)
                        .load(imagelist.get(position))
                        .into(holder.binding.ivCertificate);
            } catch (IndexOutOfBoundsException e) {
                Log.e("TAG", "onBindViewHolder: "+e );
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context; the stored context is used only by Glide.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_certificate_image, parent, false);
        return new MyViewHolder(itemView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        ItemCertificateImageBinding binding;

        public MyViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the already-inflated row, and
            // the holder reaches ivCertificate through that binding.
            binding = DataBindingUtil.bind(view);

        }
    }


}
