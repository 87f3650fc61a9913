/*
 * Exercises the address list screen through the Backend helper, which starts each test with one
 * seed address after reset and login. The tests add and edit addresses through AddressAddActivity,
 * delete one behind a confirm dialog, pick one in choosing mode, and retry after a failed load.
 * The save helper passes the list's started intent to the form and then hands the form's result
 * code and intent back to the list with receiveResult, because Robolectric does not route activity
 * results on its own.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    /**
     * The adapter stays null until the first list reply arrives, so callers wait for it before
     * counting rows.
     */
    private static ListView rows(Activity list) {
        return list.findViewById(R.id.lv_tv_address_list);
    }

    /**
     * Asks the adapter to build row i from scratch, with no recycled view, so a row can be read
     * without laying out the ListView.
     */
    private static TextView row(Activity list, int i, int id) {
        ListView view = rows(list);
        return view.getAdapter().getView(i, null, view).findViewById(id);
    }

    /** Runs the form the list started, picking the region the picker opens on, and hands its result back to the list. */
    private static void save(Activity list, String detail) {
        // The intent the list started when add or edit was tapped; reading it consumes it, so each
        // save needs its own tap.
        Intent started = shadowOf(list).getNextStartedActivity();
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, started).setup().get();
        // A new-address form starts with empty receiver and phone fields, so they are filled in
        // here; an edit form is left with what it shows.
        if (!started.getBooleanExtra("isEdit", false)) {
            ((EditText) form.findViewById(R.id.et_address_add_receiver)).setText("李师傅");
            ((EditText) form.findViewById(R.id.et_address_add_phone)).setText("13900000002");
        }
        // Accepts the region picker on the region it opens with, then idles the main looper so the
        // dialog's callbacks run before the detail text is typed; the add case below expects that
        // region to end in 东城区.
        form.findViewById(R.id.ll_address_add_region).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.et_address_add_address)).setText(detail);
        form.findViewById(R.id.tv_address_add_sure).performClick();
        // The form sets its result only as it finishes after the save reply, so the result is read
        // after this wait.
        Backend.await(form::isFinishing);
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void addsEditsAndDeletesAddresses() {
        Backend.reset();
        Backend.login();
        Activity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // One row is the seed address.
        Backend.await(() -> rows(list).getAdapter() != null);
        assertEquals(1, rows(list).getAdapter().getCount());

        list.findViewById(R.id.tv_address_list_add_new).performClick();
        save(list, "文三路1号");
        // The new address is the second row, and the row text is the region followed by the
        // detail, for example 东城区 plus 文三路1号.
        Backend.await(() -> rows(list).getAdapter().getCount() == 2);
        assertEquals("东城区文三路1号", row(list, 1, R.id.tv_user_address_list_address).getText().toString());

        // the seed address keeps its region 北京市东城区
        row(list, 0, R.id.tv_user_address_list_edit).performClick();
        save(list, "东四十条99号");
        Backend.await(() -> "东城区东四十条99号".equals(row(list, 0, R.id.tv_user_address_list_address).getText().toString()));
        // The stored record keeps province, city and region apart from the detail even though the
        // row shows them joined.
        assertTrue(Backend.request("GET", "/mall/address/list?memberId=1", null)
                .contains("\"province\":\"北京市\",\"city\":\"北京市\",\"region\":\"东城区\",\"detailAddress\":\"东四十条99号\""));

        row(list, 0, R.id.tv_user_address_list_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling and idling the looper must leave the record in place, which the next check
        // reads straight from the Backend helper.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Backend.request("GET", "/mall/address/list?memberId=1", null).contains("东四十条"));
        row(list, 0, R.id.tv_user_address_list_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After a confirmed delete the list reloads to the one address added earlier, recognised
        // by the receiver name save typed.
        Backend.await(() -> rows(list).getAdapter().getCount() == 1);
        assertEquals("李师傅", row(list, 0, R.id.tv_user_address_list_name).getText().toString());
    }

    @Test
    public void inChoosingModeHandsTheTappedAddressBack() {
        Backend.reset();
        Backend.login();
        // An isChooseAddress extra of 1 makes a row tap hand that address back instead of opening
        // it.
        Activity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("isChooseAddress", 1)).setup().get();
        Backend.await(() -> rows(list).getAdapter() != null);
        // The tap finishes the list with RESULT_OK and the tapped row as the serializable
        // "addressInfo" extra; 601 is the seed address's id.
        rows(list).performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressListBean.RowsBean chosen = (AddressListBean.RowsBean) shadowOf(list).getResultIntent().getSerializableExtra("addressInfo");
        assertEquals("601", chosen.getId());
    }

    @Test
    public void aFailedLoadOffersARetryAndARefusedDeleteSaysWhy() {
        Backend.reset();
        Backend.login();
        // With the list request failing, the loading view shows the failed-state text instead of
        // rows.
        Backend.failing("/mall/address/list");
        Activity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        TextView state = list.findViewById(R.id.tordatix_tv_loading_second);
        Backend.await(() -> list.getString(R.string.tordatix_load_state_failed).equals(state.getText().toString()));
        // Clears the failure first, then taps the parent of the state text to retry the load.
        Backend.failing(null);
        ((View) state.getParent()).performClick();
        Backend.await(() -> rows(list).getAdapter() != null);

        // Removes the seed address behind the screen's back, so the delete tapped on the stale row
        // is refused and the toast shows the refusal message.
        Backend.request("POST", "/mall/address/remove", "{\"id\":\"601\"}");
        row(list, 0, R.id.tv_user_address_list_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
