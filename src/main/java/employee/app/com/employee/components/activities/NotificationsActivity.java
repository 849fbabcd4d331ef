package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.NotificationsAdapter;
import employee.app.com.employee.service.storage.database.NotificationRepository;
import employee.app.com.employee.service.storage.database.NotificationTable;

import java.util.List;

/**
 * The notification inbox: every stored notification, newest first. Opening it marks them all
 * read; the ones that were new keep their marker until the screen is left. A notification about
 * an order opens that job, both when tapped here and when its push ("pickUpReqID") opened this
 * screen.
 */
public class NotificationsActivity extends BaseActivity implements NotificationRepository.Callback, NotificationsAdapter.Callback {

    private NotificationsAdapter adapter;
    private TextView vNoNotifications;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        setUpActionBar();
        setToolbarTitle(getString(R.string.notifications));
        vNoNotifications = findViewById(R.id.no_notifications);
        RecyclerView list = findViewById(R.id.notification_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationsAdapter();
        adapter.setCallback(this);
        list.setAdapter(adapter);

        if (savedInstanceState == null && getIntent().getBooleanExtra("fromNotification", false)) {
            openOrder(getIntent().getStringExtra("pickUpReqID"));
        }
        NotificationRepository repository = NotificationRepository.getInstance(this);
        repository.getAllNotifications();
        repository.markAllRead();
    }

    private void openOrder(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(this, JobDetailsActivity.class);
            intent.putExtra("id", orderId);
            intent.putExtra("from", "notification");
            startActivity(intent);
        }
    }

    @Override
    public void onFetchNotifications(List<NotificationTable> notificationTables) {
        adapter.update(this, notificationTables);
        boolean empty = notificationTables == null || notificationTables.isEmpty();
        vNoNotifications.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the repository's worker thread; the re-read answers on the main thread.
     */
    @Override
    public void onNewNotification() {
        NotificationRepository.getInstance(this).getAllNotifications();
    }

    @Override
    public void onClearNotifications() {
    }

    @Override
    public void onClickNotification(NotificationTable row) {
        openOrder(row.getOrderId());
    }
}
