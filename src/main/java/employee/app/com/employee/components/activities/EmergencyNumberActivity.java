/*
 * Shows a helpline screen with two parts: a tabbed pager of category pages, and contact rows that
 * open the phone dialer or WhatsApp with numbers taken from string resources. onCreate binds the
 * layout, links the tab strip to the pager, and gives the pager an EmergencyPagerAdapter over the
 * list from getCategories. It then installs the toolbar, wires the contact rows through
 * clickListner, and shows the special-number view only for one stored preference value. The
 * adapter picks a layout by page position. On the general reward-and-fine layout it hides the
 * reward and fine sections whenever their amounts are not positive.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.RewardsAndFineBulletsAdapter;
import employee.app.com.employee.databinding.ActivityEmergencyNumberBinding;
import employee.app.com.employee.service.model.EmergencyNumbrCategory;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;

public class EmergencyNumberActivity extends BaseActivity {
    /**
     * Set by DataBindingUtil in onCreate; clickListner reads its views, so the binding must exist
     * before clickListner runs.
     */
    ActivityEmergencyNumberBinding binding;

    /**
     * Attaches click handlers to eight views: six open the dialer with a number from a string
     * resource, and two open a WhatsApp chat through whatsapp().
     */
    private void clickListner() {
        binding.tvHelplineNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = getString(R.string.helpline_no);
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The dialer reads the number from a tel: URI, so the resource string is appended
                // after the scheme as it stands.
                intent.setData(Uri.parse("tel:" + number));
                // Starts the dialer in its own task, separate from this activity's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.e("TAG", "onClick: " + number);
            }
        });

        // Same dialer pattern as the helpline row; only the string resource differs here and in
        // the rows below.
        binding.rlSpecailNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String n = getString(R.string.gold_partner_no);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + n));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.e("TAG", "onClick: " + n);
            }
        });

        binding.tvProductQwery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nu = getString(R.string.product_qwery_ni);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + nu));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.e("TAG", "onClick: " + nu);
            }
        });

        binding.tvTransportRelatedIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nu = getString(R.string.transport_realted_no);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + nu));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.e("TAG", "onClick: " + nu);
            }
        });

        binding.tvAccidentalEmergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nu = getString(R.string.accidental_emg_no);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + nu));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.e("TAG", "onClick: " + nu);
            }
        });

        binding.tvEscaltionAndFine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nu = getString(R.string.esclatin_fine_no);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + nu));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.e("TAG", "onClick: " + nu);
            }
        });

        // Both WhatsApp rows pass the raw resource number, and whatsapp() adds the prefix itself.
        binding.llWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whatsapp(getString(R.string.whatsapp_no));
            }
        });

        binding.llWhatsAppProblemSolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whatsapp(getString(R.string.whatsapp_problem_solve));
            }
        });

    }

    /**
     * Opens a WhatsApp chat for the given number, or shows a short toast if no WhatsApp activity
     * can handle the link.
     */
    private void whatsapp(String mobile) {
        try {
            String toNumber = mobile;
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            PackageManager pm = getPackageManager();
            String url = "https://api.whatsapp.com/send?phone=" + "+91" + toNumber;
            // Limiting the intent to the com.whatsapp package stops a browser from handling the
            // link instead.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            // resolveActivity returns null when no installed activity in that package matches,
            // which is the normal not-installed case.
            if (sendIntent.resolveActivity(pm) != null) {
                startActivity(sendIntent);
            } else
                Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception while building or starting the intent gets the same toast as the
            // not-installed case.
            Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the pager's data: one category with a title and a strip icon and title from
     * resources; every other field keeps whatever default the model gives it.
     */
    public ArrayList<EmergencyNumbrCategory> getCategories() {
        ArrayList<EmergencyNumbrCategory> categories = new ArrayList<>();
        EmergencyNumbrCategory category = new EmergencyNumbrCategory();
        category.setTitle(getString(R.string.HELPLINE_CENTER));
        category.setStripIcon(R.drawable.ic_grooming_strip);
        category.setStripTitle(getString(R.string.GROOMING_PROFESSIONAL));

        category.getBullets();
        categories.add(category);

        return categories;
    }

    /**
     * Returns an empty CreationExtras, so default ViewModel factories receive no keys from this
     * activity.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the data-bound layout and sets it as the content view in one step; all later
        // binding access depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_number);
        // Tab titles come from the adapter's getPageTitle once the adapter below is set on the
        // pager.
        binding.emergencyTabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new EmergencyPagerAdapter(getCategories()));
        Analytics.getInstance().trackScreen("EMERGENCY_NUMBER_SCREEN");
        // If the toolbar is missing or styling throws, the stack trace is printed and onCreate
        // carries on with the default action bar setup.
        try {
            Toolbar mToolBar = findViewById(R.id.toolbar);
            mToolBar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            mToolBar.setTitle("Helpline");
            setSupportActionBar(mToolBar);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after the toolbar has been made the support action bar, whether or not that step
        // succeeded.
        setUpActionBar();
        clickListner();
        // The read defaults to an empty string, so a missing brating key leaves the view at its
        // layout visibility. Only a stored value equal to "7" makes it visible.
        if (PreferenceHandler.readString(this, "brating", "").equalsIgnoreCase("7")) {
            binding.rvSpecialNo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Serves one page per category. Each page's key object is the inflated View itself, which lets
     * isViewFromObject and destroyItem work by identity.
     */
    public class EmergencyPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private ArrayList<EmergencyNumbrCategory> categories;


        public EmergencyPagerAdapter(ArrayList<EmergencyNumbrCategory> categories) {
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view as its key, so a plain reference comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added to the container.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab label for each page from its category title.
            return categories.get(position).getTitle();
        }

        /**
         * Inflates the page for a position, fills it, adds it to the container and returns it as
         * the page key.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view;
            // Position 9 uses the contact-list layout and position 1 the reward-screen layout.
            // Neither reads category data.
            if (position == 9) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.emergency_number_list, container, false);
                ImageView imgHelpLine, imgProductOffc, imgHub, imgTransport, imgCommision, imgWhatsapp;
                imgHelpLine = view.findViewById(R.id.imghelpLine);
                imgProductOffc = view.findViewById(R.id.imgProductOffc);
                imgHub = view.findViewById(R.id.imghub);
                imgTransport = view.findViewById(R.id.imgtransport);

                imgCommision = view.findViewById(R.id.imgcommision);
                imgWhatsapp = view.findViewById(R.id.imgwhatsapp);

            } else if (position == 1) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_reward_screen, container, false);
            } else {
                // Every other position uses the general layout, filled from
                // categories.get(position). The position must therefore be below the list size, or
                // get throws.
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.rewards_and_fine, container, false);
                ImageView image, strip_icon, rewards_icon, fine_icon;
                TextView strip_text, bullet_message, rewards_amount, fine_amount, fine_message;
                RecyclerView recycler_bullets, fine_bullets_recycler;
                View container_reward, container_fine;

                image = view.findViewById(R.id.image);
                strip_icon = view.findViewById(R.id.strip_icon);
                strip_text = view.findViewById(R.id.strip_text);
                container_reward = view.findViewById(R.id.container_reward);
                rewards_icon = view.findViewById(R.id.rewards_icon);
                rewards_amount = view.findViewById(R.id.rewards_amount);
                bullet_message = view.findViewById(R.id.bullet_message);
                recycler_bullets = view.findViewById(R.id.recycler_bullets);
                container_fine = view.findViewById(R.id.container_fine);
                fine_icon = view.findViewById(R.id.fine_icon);
                fine_amount = view.findViewById(R.id.fine_amount);
                fine_message = view.findViewById(R.id.fine_message);
                fine_bullets_recycler = view.findViewById(R.id.fine_bullets_recycler);
                // Marks both bullet lists as fixed-size so that content changes do not force the
                // RecyclerView to re-measure itself.
                recycler_bullets.setHasFixedSize(true);
                fine_bullets_recycler.setHasFixedSize(true);
                EmergencyNumbrCategory category = categories.get(position);
                Glide.with(EmergencyNumberActivity.this).load(category.getImage()).into(image);
                Glide.with(EmergencyNumberActivity.this).load(category.getStripIcon()).into(strip_icon);
                strip_text.setText(category.getStripTitle());
                // Shows the reward block only for a positive amount; zero or a negative value
                // hides it.
                if (category.getRewardAmount() > 0) {
                    container_reward.setVisibility(View.VISIBLE);
                    // The amount is joined after the rupee-symbol string and a space, so an amount
                    // of 500 reads as the symbol followed by " 500".
                    rewards_amount.setText(String.valueOf(getResources().getString(R.string.rs_symbol) + " " + category.getRewardAmount()));
                    Glide.with(EmergencyNumberActivity.this).load(category.getRewardIcon()).into(rewards_icon);
                } else {
                    container_reward.setVisibility(View.GONE);
                }
                // The bullet message is hidden for both null and empty text.
                if (!TextUtils.isEmpty(category.getBulletMessage())) {
                    bullet_message.setVisibility(View.VISIBLE);
                    bullet_message.setText(category.getBulletMessage());
                } else {
                    bullet_message.setVisibility(View.GONE);
                }
                // The reward bullet list is always set, even when it is empty, unlike the fine
                // bullets below.
                RewardsAndFineBulletsAdapter bulletsAdapter = new RewardsAndFineBulletsAdapter();
                recycler_bullets.setAdapter(bulletsAdapter);
                bulletsAdapter.update(category.getBullets());

                // Shows the fine block, with its optional message, icon, amount and bullets, only
                // when the fine amount is positive.
                if (category.getFineAmount() > 0) {
                    container_fine.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(category.getFineMessage())) {
                        fine_message.setVisibility(View.VISIBLE);
                        fine_message.setText(category.getFineMessage());
                    } else {
                        fine_message.setVisibility(View.GONE);
                    }

                    Glide.with(EmergencyNumberActivity.this).load(category.getFineImage()).into(fine_icon);
                    fine_amount.setText(String.valueOf(getResources().getString(R.string.rs_symbol) + " " + category.getFineAmount()));
                    // getFineBullets must not return null here, because isEmpty is called on it
                    // directly.
                    if (!category.getFineBullets().isEmpty()) {
                        fine_bullets_recycler.setVisibility(View.VISIBLE);
                        RewardsAndFineBulletsAdapter fineBulletsAdapter = new RewardsAndFineBulletsAdapter();
                        fine_bullets_recycler.setAdapter(fineBulletsAdapter);
                        fineBulletsAdapter.update(category.getFineBullets());
                    } else {
                        fine_bullets_recycler.setVisibility(View.GONE);
                    }
                } else {
                    container_fine.setVisibility(View.GONE);
                }
            }


            // The layouts are inflated with attachToRoot false, so the view has to be added here
            // or the page would stay blank.
            container.addView(view);
            return view;
        }
    }
}
