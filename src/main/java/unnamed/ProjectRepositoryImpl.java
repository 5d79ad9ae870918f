/*
 * Forwards project, team and membership calls to a ProjectApiService service and returns its RxJava
 * Observables unchanged, acting as the ProjectApi the rest of the app uses. Most methods pass the
 * request object straight through. The three paged queries and the mobile lookup instead flatten
 * their input into a string-keyed map before calling the service. One process-wide instance is
 * kept in a static field: getInstance creates it lazily, destroyInstance clears it, and the next
 * getInstance then builds a fresh one around whatever service it is given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.solmerio.jimu.request.AddProjectUserRequest;
import com.solmerio.jimu.request.CreateProjectRequest;
import com.solmerio.jimu.request.DeleteProjectUserRequest;
import com.solmerio.jimu.request.ProjectItemRequest;
import com.solmerio.jimu.request.ProjectItemUuidRequest;
import com.solmerio.jimu.request.ProjectListRequest;
import com.solmerio.jimu.request.SwitchCompanyRequest;
import com.solmerio.jimu.request.UpdateProjectPermissionRequest;
import com.solmerio.jimu.response.LastUpdateProjectResponse;
import com.solmerio.jimu.response.ProjectListResponse;
import com.solmerio.jimu.response.ProjectMemberResponse;
import com.solmerio.jimu.response.ProjectPermissionResponse;
import com.solmerio.jimu.response.ProjectTeamResponse;
import com.solmerio.jimu.response.ProjectTeamWarp;
import com.solmerio.jimu.response.TeamMemberResponse;
import com.solmerio.jimu.response.TeamUserMobileResponse;
import com.solmerio.jimu.response.TeamUserResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class ProjectRepositoryImpl implements ProjectApi {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object once another thread has published it.
     */
    private static volatile ProjectApi instance;
    private ProjectApiService service;

    /**
     * Only drops the shared reference. Callers still holding the old instance keep using it, and
     * the next getInstance call creates a new one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    //使用双重校验锁保证只有一个实例
    public static ProjectApi getInstance(Context context, ProjectApiService service) {
        if (instance == null) {
            synchronized (ProjectRepositoryImpl.class) {
                if (instance == null) {
                    instance = new ProjectRepositoryImpl(context, service);
                }
            }
        }
        return instance;
    }

    /**
     * Only the service is kept; every ProjectApi method delegates to it, and the context is not
     * stored.
     */
    private ProjectRepositoryImpl(Context context, ProjectApiService service) {
        this.service = service;
    }

    @Override
    public Observable<Boolean> addNewUserIntoProject(AddProjectUserRequest request) {
        return service.addNewUserIntoProject(request);
    }

    @Override
    public Observable<Boolean> addNewUserIntoProjectV2(AddProjectUserRequest request) {
        return service.addNewUserIntoProjectV2(request);
    }

    @Override
    public Observable<Boolean> createProject(CreateProjectRequest request) {
        return service.createProject(request);
    }

    @Override
    public Observable<Boolean> deleteProjectUser(DeleteProjectUserRequest request) {
        return service.deleteProjectUser(request);
    }

    @Override
    public Observable<Boolean> deleteProjectVc(String request) {
        return service.deleteProjectVc(request);
    }

    @Override
    public Observable<List<TeamMemberResponse>> getClipRoles() {
        return service.getClipRoles();
    }

    @Override
    public Observable<List<LastUpdateProjectResponse>> getLastUpdateProject() {
        return service.getLastUpdateProject();
    }

    /**
     * page_size and page_num are always sent. search_box is added only when it is non-empty, so a
     * null or empty search leaves that key out of the map entirely.
     */
    @Override
    public Observable<ProjectListResponse> getProjectList(ProjectListRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", request.getPage_size());
        map.put("page_num", request.getPage_num());
        if (!TextUtils.isEmpty(request.getSearch_box())) {
            map.put("search_box", request.getSearch_box());
        }
        return service.getProjectList(map);
    }

    @Override
    public Observable<ProjectPermissionResponse> getProjectPermission(ProjectItemRequest request) {
        // String concatenation converts the project id to text, since this service method takes a
        // String.
        return service.getProjectPermission(request.getProject_id() + "");
    }

    /**
     * Unlike getProjectList, search_box is always present here: a null or empty search is still
     * sent under that key. project_id is added to scope the member list to one project.
     */
    @Override
    public Observable<ProjectMemberResponse> getProjectUserList(ProjectListRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", request.getPage_size());
        map.put("page_num", request.getPage_num());
        if (!TextUtils.isEmpty(request.getSearch_box())) {
            map.put("search_box", request.getSearch_box());
        } else {
            map.put("search_box", "");
        }
        map.put("project_id", request.getProject_id());
        return service.getProjectUserList(map);
    }

    @Override
    public Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList() {
        return service.getTeamList();
    }

    /**
     * Builds the same map as getProjectUserList, with the always-present search_box and
     * project_id, but sends it to the team-user call.
     */
    @Override
    public Observable<TeamUserResponse> getTeamUser(ProjectListRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", request.getPage_size());
        map.put("page_num", request.getPage_num());
        if (!TextUtils.isEmpty(request.getSearch_box())) {
            map.put("search_box", request.getSearch_box());
        } else {
            map.put("search_box", "");
        }
        map.put("project_id", request.getProject_id());
        return service.getTeamUser(map);
    }

    /**
     * Builds a field and value pair with the field fixed to mobile. The number is passed through
     * unchecked.
     */
    @Override
    public Observable<TeamUserMobileResponse> getUserInfoByMobile(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("field", "mobile");
        map.put("value", mobile);
        return service.getUserInfoByMobile(map);
    }

    @Override
    public Observable<Boolean> leaveTeam(ProjectItemRequest request) {
        return service.leaveTeam(request);
    }

    @Override
    public Observable<Boolean> switchCompany(SwitchCompanyRequest request) {
        return service.switchCompany(request);
    }

    @Override
    public Observable<Boolean> updateLastTime(ProjectItemUuidRequest request) {
        return service.updateLastTime(request);
    }

    @Override
    public Observable<Boolean> updateProjectPermissionVc(UpdateProjectPermissionRequest request) {
        return service.updateProjectPermissionVc(request);
    }
}
