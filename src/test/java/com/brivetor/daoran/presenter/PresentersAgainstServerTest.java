/*
 * Runs three of the app's presenters against the server the host starts, using anonymous view
 * callbacks that collect results into lists. Every callback adds an entry on success and on
 * failure, so a non-empty list means that call has finished either way. The three requests are
 * sent back to back, and the test polls for up to ten seconds until all three lists have entries.
 * A failure is stored as "failed " plus the message, so it shows up as a mismatch in the final
 * comparisons rather than as a timeout.
 */
package com.brivetor.daoran.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.CurriculumListEntity;
import com.brivetor.daoran.iview.IApkVersionView;
import com.brivetor.daoran.iview.IMedalView;
import com.brivetor.daoran.iview.ITagResListView;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** One cms and two msg calls of the app's own presenters, answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PresentersAgainstServerTest {

    @Test
    public void tagCoursesFromCmsAndMedalsFromMsg() {
        AppHost host = AppHost.start();
        try {
            List<String> courses = new ArrayList<>();
            List<String> medals = new ArrayList<>();
            TagResListPresenter tagPresenter = new TagResListPresenter(GeneralDataSource.getInstance());
            tagPresenter.setView(new ITagResListView() {
                @Override
                public void onSuccess(CurriculumListEntity response) {
                    // Records each course id in the order the response lists them, which is the
                    // order the final comparison expects.
                    for (CurriculumListEntity.DataBean.ListBean bean : response.getData().getList()) {
                        courses.add(bean.getId());
                    }
                }

                @Override
                public void onSuccess(ResListResponse response) {
                }

                @Override
                public void onFailed(String msg) {
                    courses.add("failed " + msg);
                }
            });
            MedalNewPresenter medalPresenter = new MedalNewPresenter(GeneralDataSource.getInstance());
            medalPresenter.setView(new IMedalView() {
                @Override
                public void onSuccess(MedalResponse response) {
                    // Collects medal names in response order; an empty data list would add nothing
                    // and end in a timeout.
                    response.getMedals().getDataList().forEach(medal -> medals.add(medal.getName()));
                }

                @Override
                public void onFailed(String msg) {
                    medals.add("failed " + msg);
                }
            });

            // the app's update versions, asked for with the project's request
            List<String> versions = new ArrayList<>();
            ApkVersionPresenter apkPresenter = new ApkVersionPresenter(GeneralDataSource.getInstance());
            apkPresenter.setView(new IApkVersionView() {
                @Override
                public void onSuccess(ApkVersionResponse response) {
                    response.getListApkversion().forEach(version -> versions.add(version.getVersionName()));
                    // The marker is added after the names, so the list fills even when the server
                    // returns no versions, and the expected list ends with it.
                    versions.add("answered");
                }

                @Override
                public void onFailed(String msg) {
                    versions.add("failed " + msg);
                }
            });

            // Tag "12" should give the courses 201 and 202 checked below.
            tagPresenter.getData("12");
            medalPresenter.getData();
            apkPresenter.getData(0, 0);
            // waitFor polls until each list has an entry or 10 000 ms pass; the result is asserted
            // so a timeout fails here and not at a later comparison.
            assertTrue(host.waitFor(() -> !courses.isEmpty() && !medals.isEmpty() && !versions.isEmpty(), 10_000));

            assertEquals(List.of("201", "202"), courses);
            assertEquals(List.of("初次见面", "小小听众"), medals);
            assertEquals(List.of("2.2.0.4", "answered"), versions);
        } finally {
            host.stop();
        }
    }
}
