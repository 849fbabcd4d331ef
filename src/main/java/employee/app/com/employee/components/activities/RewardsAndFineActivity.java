/*
 * Shows a ten-tab screen of workplace rules, fines and help-center contacts, all built from a
 * hard-coded list. onCreate links a TabLayout to a ViewPager and hands it the list that
 * getCategories builds. The inner pager adapter inflates one page per position and picks the
 * layout by index. Index 9 shows contact rows that open the dialer or WhatsApp, and index 1 shows
 * a fixed reward layout. Every other index is filled from its category's images, strip, bullets,
 * reward and fine fields. Tab order is the order of the list, and the adapter's index checks
 * depend on that order.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.RewardsAndFineBulletsAdapter;
import employee.app.com.employee.service.model.RewardsCategory;

import java.util.ArrayList;

public class RewardsAndFineActivity extends BaseActivity {

    /**
     * Inner (non-static) class, so its pages can call the activity's getString, getResources,
     * openDialPad and openWhatsapp, and can bind Glide loads to the activity.
     */
    public class RewardsAndFinePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        /**
         * Holds the list passed in, so the page count, the tab titles and the page contents all
         * come from this one list.
         */
        private ArrayList<RewardsCategory> categories;

        public RewardsAndFinePagerAdapter(ArrayList<RewardsCategory> categories) {
            this.categories = categories;
        }

        @Override
        public int getCount() {
            // With the ten entries from getCategories, this gives positions 0 to 9. The
            // help-center branch checks for position 9, so it only appears while the list has at
            // least ten entries.
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every category, including the bare ones at indices 1 and 9, sets a title, so each
            // tab gets a label.
            return categories.get(position).getTitle();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the inflated page itself as the key object, so an identity
            // check is enough to match a view to its page.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The layout is chosen by hard-coded position rather than by category data. Moving an
            // entry in getCategories without changing these checks would show the wrong layout.
            View layout;
            // Last page lists the help center contacts
            if (position == 9) {
                layout = LayoutInflater.from(container.getContext()).inflate(R.layout.rewad_fine_help_center, container, false);
                LinearLayout helpLine = (LinearLayout) layout.findViewById(R.id.imghelpLine);
                LinearLayout productOffc = (LinearLayout) layout.findViewById(R.id.imgProductOffc);
                LinearLayout hub = (LinearLayout) layout.findViewById(R.id.imghub);
                LinearLayout transport = (LinearLayout) layout.findViewById(R.id.imgtransport);
                LinearLayout imgCommission = (LinearLayout) layout.findViewById(R.id.imgcommision);
                LinearLayout imgWhatsApp = (LinearLayout) layout.findViewById(R.id.imgwhatsapp);

                // Each contact row reads its number from string resources when tapped and passes
                // it to the activity. Five rows go to the dialer and the last one goes to
                // WhatsApp.
                helpLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialPad(getString(R.string.helpline_no_));
                    }
                });


                productOffc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialPad(getString(R.string.product_qwery_ni));
                    }
                });
                hub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialPad(getString(R.string.hub_no));
                    }
                });
                transport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialPad(getString(R.string.transport_no));
                    }
                });
                imgCommission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialPad(getString(R.string.commision_no));
                    }
                });
                imgWhatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The WhatsApp row passes a bare number, and openWhatsapp adds the country
                        // prefix itself.
                        openWhatsapp(getString(R.string.whatsapp_no_));
                    }
                });
            }
            else if (position == 1) {
                // The reward page is inflated as is and is not filled from category 1, which only
                // carries the tab title.
                layout = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_reward_screen, container, false);
            }
            else {
                // All remaining positions share one layout and fill it from the category at the
                // same index.
                layout = LayoutInflater.from(container.getContext()).inflate(R.layout.rewards_and_fine, container, false);
                ImageView image = layout.findViewById(R.id.image);
                ImageView stripIcon = layout.findViewById(R.id.strip_icon);
                TextView stripText = layout.findViewById(R.id.strip_text);
                View rewardSection = layout.findViewById(R.id.container_reward);
                ImageView rewardIcon = layout.findViewById(R.id.rewards_icon);
                TextView rewardsAmount = layout.findViewById(R.id.rewards_amount);
                TextView bulletMessage = layout.findViewById(R.id.bullet_message);
                RecyclerView bulletRecycler = layout.findViewById(R.id.recycler_bullets);
                View fineSection = layout.findViewById(R.id.container_fine);
                ImageView fineImage = layout.findViewById(R.id.fine_icon);
                TextView fineAmount = layout.findViewById(R.id.fine_amount);
                TextView fineMessage = layout.findViewById(R.id.fine_message);
                RecyclerView fineBulletRecycler = layout.findViewById(R.id.fine_bullets_recycler);
                // Tells each RecyclerView that adapter content changes do not change its own size,
                // so it can skip re-measuring when its bullets arrive.
                bulletRecycler.setHasFixedSize(true);
                fineBulletRecycler.setHasFixedSize(true);

                RewardsCategory category = categories.get(position);
                // Image, strip icon, reward icon and fine image are drawable resource ids, loaded
                // through Glide tied to the activity's lifecycle.
                Glide.with(RewardsAndFineActivity.this).load(category.getImage()).into(image);
                Glide.with(RewardsAndFineActivity.this).load(category.getStripIcon()).into(stripIcon);
                stripText.setText(category.getStripTitle());

                // The reward block shows only for a positive amount. None of the categories built
                // in getCategories sets a reward amount, so how this block looks depends on the
                // model's value when nothing is set.
                if (category.getRewardAmount() > 0) {
                    rewardSection.setVisibility(View.VISIBLE);
                    // The amount follows the currency symbol after one space. For example, 200
                    // shows as the rs_symbol string followed by " 200".
                    rewardsAmount.setText(String.valueOf(getResources().getString(R.string.rs_symbol) + " " + category.getRewardAmount()));
                    Glide.with(RewardsAndFineActivity.this).load(category.getRewardIcon()).into(rewardIcon);
                } else {
                    rewardSection.setVisibility(View.GONE);
                }

                // An empty or null bullet message hides the view instead of leaving a blank gap.
                if (!TextUtils.isEmpty(category.getBulletMessage())) {
                    bulletMessage.setVisibility(View.VISIBLE);
                    bulletMessage.setText(category.getBulletMessage());
                } else {
                    bulletMessage.setVisibility(View.GONE);
                }

                // A bullets adapter is attached even when the category has no bullets, as for
                // index 8, so the list simply shows nothing.
                RewardsAndFineBulletsAdapter adapter = new RewardsAndFineBulletsAdapter();
                bulletRecycler.setAdapter(adapter);
                adapter.update(category.getBullets());

                // The whole fine block, with its message, image, amount and extra bullets, is
                // skipped when the fine amount is zero or less.
                if (category.getFineAmount() > 0) {
                    fineSection.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(category.getFineMessage())) {
                        fineMessage.setVisibility(View.VISIBLE);
                        fineMessage.setText(category.getFineMessage());
                    } else {
                        fineMessage.setVisibility(View.GONE);
                    }
                    Glide.with(RewardsAndFineActivity.this).load(category.getFineImage()).into(fineImage);
                    fineAmount.setText(String.valueOf(getResources().getString(R.string.rs_symbol) + " " + category.getFineAmount()));
                    // Only index 2 adds fine bullets, so on every other fine page this recycler is
                    // hidden. The call assumes getFineBullets returns a list and not null.
                    if (!category.getFineBullets().isEmpty()) {
                        fineBulletRecycler.setVisibility(View.VISIBLE);
                        RewardsAndFineBulletsAdapter fineAdapter = new RewardsAndFineBulletsAdapter();
                        fineBulletRecycler.setAdapter(fineAdapter);
                        fineAdapter.update(category.getFineBullets());
                    } else {
                        fineBulletRecycler.setVisibility(View.GONE);
                    }
                } else {
                    fineSection.setVisibility(View.GONE);
                }
            }
            // The PagerAdapter contract requires the page to be added to the container here. The
            // returned object is the view that destroyItem later removes.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Casting back to View works because instantiateItem returns the view itself as the
            // key object.
            container.removeView((View) object);
        }
    }

    public void openDialPad(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // the activity needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    public void openWhatsapp(String no) {
        // Adds the +91 prefix and a space to the number. The send URL then ends in phone=+91
        // followed by the number.
        String mob="+91 "+no;
        String url = "https://api.whatsapp.com/send?phone="+ mob;
        try {
            PackageManager pm = getPackageManager();
            // Used only as an install check: getPackageInfo throws NameNotFoundException when the
            // package is absent, which jumps to the toast. The returned info is not used.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            // Any failure of the install check ends here with a short toast and a logged stack
            // trace. No other fallback opens the link.
            Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh list of ten categories on each call. The list index is the pager position, so
     * the adapter's index checks depend on this order.
     */
    public ArrayList<RewardsCategory> getCategories() {
        ArrayList<RewardsCategory> categories = new ArrayList<>();

        // Index 0 is grooming, 1 is the reward tab, 2 to 8 are the fine pages, and 9 is the help
        // center. Each pass adds exactly one category, so the list always ends with ten entries.
        for (int i = 0; i < 10 ; i++) {
            RewardsCategory category = new RewardsCategory();
            if (i == 0) {
                category.setTitle(getString(R.string.GROOMING));
                category.setImage(R.drawable.bg_grooming);
                category.setStripIcon(R.drawable.ic_grooming_strip);
                category.setStripTitle(getString(R.string.GROOMING_PROFESSIONAL));

                // Adds strings straight into the list returned by getBullets, so the code relies
                // on that getter returning the category's own, non-null list.
                ArrayList<String> bullets = category.getBullets();
                bullets.add("आपको उचित यूनिफॉर्म (एक्मे टी-शर्ट, काली जीन्स/जेग्गिंग्स, काले जूते/बेल्ली, मोज़े) में आना है। ");
                bullets.add("एक्मे से दिया गया ID कार्ड पहने रहना है। ");
                bullets.add("जॉब पर एक्मे की किट ले के जायें। ");
                bullets.add("कोई भी ज्वैलरी नहीं पहननी है, आप छोटी बाली (Earrings) पहन सकते हैं। ");
                bullets.add("आपके बाल खुले नहीं होने चाहिए उनका जूड़ा (Bun) बना के Hair Net लगाना है। ");
                bullets.add("आपके नाखून कटे होने चाहिए और नेल पॉलिश नहीं लगी होनी चाहिए। ");
                bullets.add("डिओडरंट का इस्तेमाल करना है।");
                bullets.add("माउथ फ्रेशनर इस्तेमाल करना है।");

                // Each fine message repeats its amount in the text: 200 here, then 500, 200, 100,
                // 500, 2000, 5000 and 2000 for indices 2 to 8. Changing setFineAmount without
                // editing the message would make the displayed amount and the message text
                // disagree.
                category.setFineAmount(200);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आप ऊपर दिए गए निर्देशों का पालन नहीं करते हैं तो आप पर 200 रुपए का जुर्माना लगेगा।");
            } else if (i == 1) {
                // Only a title is set, because the adapter draws position 1 from its own reward
                // layout.
                category.setTitle(getString(R.string.REWARD_POINTS));
            }  else if (i == 2) {
                category.setTitle(getString(R.string.LEAVES));
                category.setImage(R.drawable.bg_leave_week_off_fine);
                category.setStripIcon(R.drawable.ic_leaves_off_fine_strip);
                category.setStripTitle(getString(R.string.LEAVES));

                ArrayList<String> bullets = category.getBullets();
                bullets.add("आपका एक वीक-ऑफ फिक्स होगा, अगर लेना हो तो। ");
                bullets.add("महीने में 6 छुट्टी मिलेगी।");
                bullets.add("इससे ज्यादा छुट्टियां लेने के लिए आपको कम-से-कम 1 सप्ताह पहले ऑफिस में सूचित करना होगा। ");
                bullets.add("इमर्जेन्सी छुट्टी लेने के लिए आपको कम्पनी को उचित प्रमाण देना होगा।");
                bullets.add("आपको शुक्रवार, शनिवार और रविवार के दिन छुट्टी नहीं मिलेगी।");
                bullets.add("प्रमाण देने पर जुर्माना वापिस किया जायेगा। ");
                bullets.add("जिस दिन आपको छुट्टी चाहिए आप उसी दिन सूचित करते हैं तो आप पर 500 रुपए का जुर्माना लगेगा। ");

                category.setFineAmount(500);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आप ऊपर दिए गए निर्देशों का पालन नहीं करते हैं तो आप पर 500 रुपए का जुर्माना लगेगा।");

                // The only category with fine bullets, which makes the adapter show the second
                // recycler on this page alone.
                ArrayList<String> fineBullets = category.getFineBullets();
                fineBullets.add("अगर आपके पास एक से ज्यादा जॉब्स हैं और आप छुट्टी लेते हैं तो जॉब हटवाने के लिए आप पर 200 रुपए का जुर्माना लगेगा।");
                fineBullets.add("बिना स्वीकृति (approval) के छुट्टी लेने पर आप पर 200 रुपए का जुर्माना लगेगा।");
                fineBullets.add("अगर आप महीने में 24 दिन से कम आते हैं तो आप पर 200 रुपए प्रति दिन के हिसाब से जुर्माना लगेगा।");
            } else if (i == 3) {
                category.setTitle(getString(R.string.COMPANY_RULES));
                category.setImage(R.drawable.bg_fine_company_rules);
                category.setStripIcon(R.drawable.fineiconwhite);
                category.setStripTitle(getString(R.string.COMPANY_RULES));

                ArrayList<String> bullets = category.getBullets();
                bullets.add("Product की वजह से अगर कोई जॉब cancel कराते हैं। ");
                bullets.add("जॉब में देर (late) होने की वजह से अगर कोई जॉब cancel होती है। ");
                bullets.add("आपकी किसी भी गलती की वजह से अगर कोई जॉब cancel होती है। ");
                bullets.add("Product में 5000 रुपए से अधिक का अन्तर होने पर 5000 से ऊपर का सारा पैसा कम्पनी आपके वॉलेट से काट लेगी। ");
                bullets.add("कस्टमर से आप जॉब की commitment ना करें। ");

                category.setFineAmount(200);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आप ऊपर दिए गए निर्देशों का पालन नहीं करते हैं तो आप पर 200 रुपए का जुर्माना लगेगा।");
            } else if (i == 4) {
                category.setTitle(getString(R.string.Important_rule));
                category.setImage(R.drawable.importantrule);
                category.setStripIcon(R.drawable.rulesicon);
                category.setStripTitle(getString(R.string.Important_rule));

                ArrayList<String> bullets = category.getBullets();
                bullets.add("सभी जॉब पर नया डिस्पोजेबल का प्रयोग करना है।");
                bullets.add("जॉब शुरू करने से पहले एक जैसी फोटो अपलोड नहीं करनी है।");
                bullets.add("सर्विस का सेटअप अच्छे से लगाना है।");
                bullets.add("बेमतलब की कोई भी फोटो अपलोड नहीं करनी है।");
                bullets.add("बताई गई जितनी भी फोटो हैं सब अपलोड करनी है।");
                bullets.add("साफ सुथरी किट का ही प्रयोग करना है।");

                category.setFineAmount(100);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आप ऊपर दिए गए निर्देशों का पालन नहीं करते हैं तो आप पर 100 रुपए का जुर्माना लगेगा।");
            } else if (i == 5) {
                category.setTitle(getString(R.string.fine_remove_job));
                category.setImage(R.drawable.fineforremovejob);
                category.setStripIcon(R.drawable.fineiconwhite);
                category.setStripTitle(getString(R.string.fine_remove_job));

                ArrayList<String> bullets = category.getBullets();
                bullets.add("प्रॉडक्ट न होने की वजह से जॉब हटवाने पर");
                bullets.add("Same day छुट्टी लेने की वजह से जॉब हटाने पर");
                bullets.add("जॉब पर देर से जाने की वजह से जॉब रद्द (Cancel) होने पर");
                bullets.add("जॉब आने के बाद जॉब के लिए मना करने पर");

                category.setFineAmount(500);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage(" अगर ऊपर दिए गये किसी एक वजह से जॉब रद्द (Cancel) होती है, तो आप पर 500 रुपए का जुर्माना लगेगा। ");
            } else if (i == 6) {
                category.setTitle(getString(R.string.dohazar_rupees_fine));
                category.setImage(R.drawable.dohazarfine);
                category.setStripIcon(R.drawable.fineiconwhite);
                category.setStripTitle(getString(R.string.dohazar_rupees_fine));

                ArrayList<String> bullets = category.getBullets();
                bullets.add("बाहर के प्रॉडक्ट का प्रयोग करने पर");
                bullets.add("कस्टमर को डायरेक्ट कॉल या मैसेज करने पर");
                bullets.add("ऑफिस में सूचित किये बिना एक्स्ट्रा सर्विसेज करने पर");
                bullets.add("कस्टमर के साथ दुर्व्यवहार करने पर");
                bullets.add("जॉब्स के अनुसार डिस्पोजेबल में ज़्यादा अन्तर आने पर");

                category.setFineAmount(2000);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आप ऊपर दिए गए निर्देशों का पालन नहीं करते हैं तो आप पर 2000 रुपए का जुर्माना लगेगा।");
            } else if (i == 7) {
                category.setTitle(getString(R.string.fivethousand_rupees_fine));
                category.setImage(R.drawable.five_thousand);
                category.setStripIcon(R.drawable.fineiconwhite);
                category.setStripTitle(getString(R.string.fivethousand_rupees_fine));

                ArrayList<String> bullets = category.getBullets();
                bullets.add("चेहरे पर रीका वैक्स करने पर");
                bullets.add("कस्टमर के घर डायरेक्ट सर्विसेज़ के लिये जाते हुए पकड़ें जाने पर");
                bullets.add("अपने साथ कोई और व्यक्ति को कस्टमर के घर जॉब के लिए ले जाने पर");
                bullets.add("आपके द्वारा खरीदे हुए प्रॉडक्ट और प्रयोग करें हुए प्रॉडक्ट में ज्यादा अन्तर आने पर");
                bullets.add("कम्पनी के प्रॉडक्ट्स को बाहर सेल करते हुए पकड़ें जाने पर");
                bullets.add("कम्पनी को और भी किसी तरह का धोखा देने पर");

                category.setFineAmount(5000);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आप ऊपर दिए गये कोई भी काम करते पाये गये, तो आप पर 5000 रुपए का जुर्माना लगेगा। ");
            } else if (i == 8) {
                category.setTitle(getString(R.string.Escalations_fine));
                category.setImage(R.drawable.escalationsfineimg);
                category.setStripIcon(R.drawable.fineiconwhite);
                category.setStripTitle(getString(R.string.Escalations_fine));

                // No bullets are added here, so this page shows an empty bullet list, with only
                // the fine block below it.
                category.setFineAmount(2000);
                category.setFineImage(R.drawable.ic_fine);
                category.setFineMessage("अगर आपके एक ही महीने में 1, 2 और 3 स्टार आते हैं तो आप पर 2000 रुपए का जुर्माना लगेगा, उसके बाद हर एस्केलेशन के लिये ये जुर्माना दोगुना होता जायेगा।");

            }
            else {
                // The final else catches index 9 and sets only the tab title, because the adapter
                // inflates the help-center layout for that position.
                category.setTitle(getString(R.string.HELPLINE_CENTER));
            }

            categories.add(category);
        }
        return categories;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Replaces the activity's default creation extras with an empty set, so a factory that
        // reads extras through this method finds none, such as the application or the intent's
        // arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_and_fine);

        setUpActionBar();

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Linking tabs before the adapter is set is enough, because TabLayout rebuilds its tabs
        // from getPageTitle once the pager gets its adapter.
        tabLayout.setupWithViewPager(viewPager);

        // getCategories runs once per onCreate, so the list is rebuilt, with fresh resource
        // lookups, whenever the activity is recreated.
        RewardsAndFinePagerAdapter adapter = new RewardsAndFinePagerAdapter(getCategories());
        viewPager.setAdapter(adapter);
        // The screen view is logged on each onCreate, including recreations, under a fixed screen
        // name.
        Analytics.getInstance().trackScreen("REWARDS_AND_FINE_SCREEN");
    }
}
