/*
 * Sends an installer's feedback on an order and loads the exception types offered by the feedback
 * form. Exception types come in two levels: getExceptionList fetches the top level for a status,
 * and its success handler chains straight to getChildExceptionList for the first entry. The
 * picked, installed and exception actions all go through submit. submit adds token and orderId,
 * runs the photo uploads inside a deferred callable, then signs the finished map and posts it as
 * JSON through the endpoint method handed in. ResultObserver then opens the result screen under
 * the action's type label.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.ExceptionBean;
import com.bellerio.azcr.module.order.FeedbackActivity;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.AliOSS;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import okhttp3.RequestBody;

/**
 * Feedback on an order. Photos are uploaded on the io thread, then their object keys go with the
 * order as JSON string arrays ("photos", "checkPhotos"); the body is signed after the keys are in.
 */
public class FeedBackPresenter extends BasePresenter<Contract.FeedBackView> implements Contract.FeedBackPresenter {

    @Override
    public void getExceptionList(int status) {
        // The API call reads token and status back out of this same map, so the signed headers are
        // computed from exactly the values that are sent.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("status", String.valueOf(status));
        APIService.getApi()
                .getExceptionList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("status"))
                .compose(RxUtils.<BaseResponse<ArrayList<ExceptionBean>>>io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<ExceptionBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<ExceptionBean>> response) {
                        ArrayList<ExceptionBean> list = response.getData();
                        // A missing or empty list stops here: the view is not called and no child
                        // request is made.
                        if (list == null || list.isEmpty()) return;
                        // The view shows the first type as chosen, so its sub-reasons are loaded.
                        mView.showExceptionList(list);
                        getChildExceptionList(list.get(0).getId());
                    }
                });
    }

    private void getChildExceptionList(int pid) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("pid", String.valueOf(pid));
        APIService.getApi()
                .getChildExceptionList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pid"))
                .compose(RxUtils.<BaseResponse<ArrayList<ExceptionBean>>>io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<ExceptionBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<ExceptionBean>> response) {
                        // With no child data the view is not called at all, so whatever
                        // sub-reasons it holds stay as they are.
                        if (response.getData() != null && !response.getData().isEmpty()) mView.showChildExceptionList(response.getData());
                    }
                });
    }

    @Override
    public void feedbackPicked(String orderCode, List<String> photos, int orderId) {
        // checkPhotos is null here, so the body gets a "photos" key but no "checkPhotos" key.
        submit(orderCode, orderId, "提货", photos, null, new ParametersMap(), APIService.getApi()::feedbackPicked);
    }

    @Override
    public void feedbackInstalled(String orderCode, int orderId, List<String> photos) {
        // This overload sends no "checkPhotos" key, since it passes null.
        submit(orderCode, orderId, "完工", photos, null, new ParametersMap(), APIService.getApi()::feedbackInstalled);
    }

    @Override
    public void feedbackInstalled(String orderCode, int orderId, List<String> photos, List<String> checkPhotos) {
        // Same endpoint as the overload above. A non-null but empty checkPhotos list is still
        // uploaded as nothing and sent as "[]".
        submit(orderCode, orderId, "完工", photos, checkPhotos, new ParametersMap(), APIService.getApi()::feedbackInstalled);
    }

    @Override
    public void feedbackException(String orderCode, List<String> photos, int orderId, int expId, String name, String description) {
        // The exception fields go into the map that submit then extends with token, orderId and
        // photos, so all of them are signed and sent in one body.
        ParametersMap extra = new ParametersMap()
                .add("expId", String.valueOf(expId))
                .add("name", name)
                .add("description", description);
        submit(orderCode, orderId, "异常", photos, null, extra, APIService.getApi()::feedBackException);
    }

    /**
     * Uploads the photos (and check photos when given), then posts token, orderId, photos,
     * checkPhotos and extra through the chosen endpoint; the result screen shows the outcome.
     */
    private void submit(String orderCode, int orderId, String type, List<String> photos, List<String> checkPhotos,
                        ParametersMap map, BiFunction<Map<String, String>, RequestBody, Observable<BaseResponse>> endpoint) {
        // token and orderId are added at call time. The photo keys are added only when the
        // callable runs after subscription, so signing in flatMap sees the complete map.
        map.add("token", SPUtils.getInstance().getString("token")).add("orderId", String.valueOf(orderId));
        // Deferring the uploads into the callable means an IOException from upload ends the stream
        // as an error, and flatMap never posts.
        Observable.fromCallable(() -> {
            map.add("photos", upload(photos, orderCode));
            // Photos are uploaded before check photos. If the second upload fails, "photos" is
            // already in the map but the error still stops the post.
            if (checkPhotos != null) map.add("checkPhotos", upload(checkPhotos, orderCode));
            return map;
        })
                .flatMap(m -> endpoint.apply(SignUtils.getSignedHeaders(m), ParameterUtils.toJson(m)))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting("提交中"))
                .subscribe(new ResultObserver(this, type, orderId, FeedbackActivity.class));
    }

    /**
     * Uploads the non-empty paths and returns their object keys as a JSON array; a file that fails
     * to upload fails the whole submission, so no order goes out with photos missing.
     */
    private static String upload(List<String> paths, String orderCode) throws IOException {
        // Example: paths ["a.jpg", "", null] keep only "a.jpg", so one File is uploaded and the
        // JSON holds one key if the upload returns it.
        List<File> files = new ArrayList<>();
        for (String path : paths) if (path != null && !path.isEmpty()) files.add(new File(path));
        // An empty selection skips the upload call entirely and becomes "[]".
        List<String> keys = files.isEmpty() ? Collections.<String>emptyList() : AliOSS.uploadImgs(files, orderCode);
        // Fewer keys than files counts as failure: 3 files with 2 keys throws, and nothing is
        // posted.
        if (keys.size() < files.size()) throw new IOException("upload failed");
        return new Gson().toJson(keys);
    }
}
