/*
 * Declares the Retrofit endpoints for teams, project members, projects and company switching. Each
 * method maps to one HTTP call and returns an Observable of the parsed body. GET calls pass
 * filters as query parameters, either a single project_id or a HashMap whose keys become query
 * names. POST calls send a request object as the body. Paths are resolved against the base URL of
 * the Retrofit instance that builds the implementation.
 */
package unnamed;

import com.solmerio.jimu.request.AddProjectUserRequest;
import com.solmerio.jimu.request.CreateProjectRequest;
import com.solmerio.jimu.request.DeleteProjectUserRequest;
import com.solmerio.jimu.request.ProjectItemRequest;
import com.solmerio.jimu.request.ProjectItemUuidRequest;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProjectApiService {

    @GET("user-service/user/getTeamList")
    io.reactivex.Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList();

    /**
     * Each entry in the map becomes one query parameter on this lookup call.
     */
    @GET("user-service/user/getUserInfoByVariableField")
    io.reactivex.Observable<TeamUserMobileResponse> getUserInfoByMobile(@QueryMap HashMap<String,Object> hashMap);

    @GET("m/project-service/clipProjectUserManager/getTeamUser")
    io.reactivex.Observable<TeamUserResponse> getTeamUser(@QueryMap HashMap<String,Object> hashMap);

    /**
     * This and addNewUserIntoProjectV2 post the same request type to the same path, so they differ
     * only in name.
     */
    @POST("m/project-service/clipProjectUserManager/addNewUserIntoProject")
    io.reactivex.Observable<Boolean> addNewUserIntoProject(@Body AddProjectUserRequest params);

    @POST("m/project-service/clipProjectUserManager/addNewUserIntoProject")
    io.reactivex.Observable<Boolean> addNewUserIntoProjectV2(@Body AddProjectUserRequest params);

    @POST("m/project-service/clipProjectUserManager/deleteProjectUser")
    io.reactivex.Observable<Boolean> deleteProjectUser(@Body DeleteProjectUserRequest params);

    /**
     * The map carries the list filters, such as paging or project keys, as query parameters; an
     * empty map sends none.
     */
    @GET("m/project-service/clipProjectUserManager/getProjectUserList")
    io.reactivex.Observable<ProjectMemberResponse> getProjectUserList(@QueryMap HashMap<String, Object> hashMap);

    /**
     * The projectId argument is sent as the project_id query parameter.
     */
    @GET("m/project-service/clipProject/getProjectPermission")
    io.reactivex.Observable<ProjectPermissionResponse> getProjectPermission(@Query(value = "project_id") String projectId);

    @GET("m/project-service/clipProject/getProjectList")
    io.reactivex.Observable<ProjectListResponse> getProjectList(@QueryMap HashMap<String, Object> hashMap);

    @GET("m/project-service/clipProjectUserManager/getClipRoles")
    io.reactivex.Observable<List<TeamMemberResponse>> getClipRoles();

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root and drops any path segment in the base URL.
     */
    @GET("/m/project-service/clipProject/deleteProjectVc")
    io.reactivex.Observable<Boolean> deleteProjectVc(@Query(value = "project_id") String projectId);

    @POST("m/project-service/clipProject/createProject")
    io.reactivex.Observable<Boolean> createProject(@Body CreateProjectRequest params);

    @POST("m/project-service/clipProjectUserManager/leaveTeam")
    io.reactivex.Observable<Boolean> leaveTeam(@Body ProjectItemRequest params);

    @POST("m/project-service/clipProject/updateLastTime")
    io.reactivex.Observable<Boolean> updateLastTime(@Body ProjectItemUuidRequest params);

    @GET("m/project-service/clipProject/getLastUpdateProject")
    io.reactivex.Observable<List<LastUpdateProjectResponse>> getLastUpdateProject();

    /**
     * Targets the user-service prefix rather than the project-service one and reports success as a
     * Boolean.
     */
    @POST("user-service/user/switchCompanyMobile")
    io.reactivex.Observable<Boolean> switchCompany(@Body SwitchCompanyRequest params);

    @POST("m/project-service/clipProject/updateProjectPermissionVc")
    io.reactivex.Observable<Boolean> updateProjectPermissionVc(@Body UpdateProjectPermissionRequest params);

}
