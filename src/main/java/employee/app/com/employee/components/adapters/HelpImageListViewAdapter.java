/*
 * Shows attachment URLs as a list of names, each name taken from the text after the last slash.
 * Tapping a name opens any entry containing ".pdf" through an ACTION_VIEW intent. Any other entry
 * is loaded by Glide into a title-less dialog that closes only from its close button.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;

import java.util.List;

public class HelpImageListViewAdapter extends RecyclerView.Adapter<HelpImageListViewAdapter.ViewHolder> {
    private Context context;
    private List<String> imageList;

    public HelpImageListViewAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;

    }

    /**
     * The dialog has no title and a transparent background, and it cannot be cancelled by back or
     * an outside tap, so vClose is the only way to close it.
     */
    private void imageViewDialog(String image) {
        Dialog builder = new Dialog(context);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setCancelable(false);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setContentView(R.layout.dialog_imageview);
        ImageView vImage = builder.findViewById(R.id.vImage);
        ImageView vClose = builder.findViewById(R.id.vClose);

        Glide.
                with(context).
                load(image).
                into(vImage);
        // Glide shows R.drawable.logo in vImage until this load finishes.
        Glide.with(context)
                .load(image)
                .placeholder(R.drawable.logo).into(vImage);
        vClose.setOnClickListener(v -> builder.dismiss());

        builder.show();
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Empty entries skip naming. Example: "files/a.jpg" yields "/a.jpg" from lastIndexOf, and
        // replacing the slash gives " a.jpg" with a leading space.
        if (imageList.get(position).length() != 0) {
            String lastSegment = imageList.get(position).substring(imageList.get(position).lastIndexOf('/'));
            lastSegment = lastSegment.replace("/", " ");
            holder.tvImageName.setText(lastSegment);
        }

        holder.tvImageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a substring test anywhere in the text, not only at the end, so
                // "doc.pdf.jpg" also goes to the intent branch.
                if (imageList.get(position).contains(".pdf")) {
                    // The system picks an app to view the parsed URI, and the activity is started
                    // from the adapter's stored context.
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageList.get(position)));
                    context.startActivity(browseIntent);
                } else {
                    imageViewDialog(imageList.get(position));
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_row_image_list, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvImageName;

        public ViewHolder(View view) {
            super(view);
            tvImageName = view.findViewById(R.id.imgName);

        }
    }

}
