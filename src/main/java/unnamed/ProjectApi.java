/*
 * Remote calls for projects, their members and permissions, teams, and the user's company, each
 * returned as an RxJava Observable. Calls that change state answer with Observable<Boolean>, and
 * reads wrap response types. Most calls take request objects, while deleteProjectVc and
 * getUserInfoByMobile take plain strings.
 */
package unnamed;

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

import java.util.List;

import io.reactivex.Observable;

public interface ProjectApi {

    Observable<ProjectPermissionResponse> getProjectPermission(ProjectItemRequest request);

    Observable<Boolean> updateLastTime(ProjectItemUuidRequest request);

    /**
     * The same ProjectListRequest type also drives getProjectList and getTeamUser.
     */
    Observable<ProjectMemberResponse> getProjectUserList(ProjectListRequest request);

    /**
     * No parameters; the team list comes nested inside ProjectTeamWarp.
     */
    Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList();

    Observable<ProjectListResponse> getProjectList(ProjectListRequest request);

    Observable<List<TeamMemberResponse>> getClipRoles();

    Observable<Boolean> deleteProjectUser(DeleteProjectUserRequest request);

    /**
     * 新增工程内用户
     */
    Observable<Boolean> addNewUserIntoProject(AddProjectUserRequest request);

    /**
     * 新增工程内用户
     */
    Observable<Boolean> addNewUserIntoProjectV2(AddProjectUserRequest request);

    Observable<TeamUserResponse> getTeamUser(ProjectListRequest request);

    /**
     * No parameters; yields a list of recently updated projects as LastUpdateProjectResponse.
     */
    Observable<List<LastUpdateProjectResponse>> getLastUpdateProject();

    Observable<Boolean> updateProjectPermissionVc(UpdateProjectPermissionRequest request);

    /**
     * Takes the project uuid directly instead of a request object.
     */
    Observable<Boolean> deleteProjectVc(String uuid);

    /**
     * 创建工程
     */
    Observable<Boolean> createProject(CreateProjectRequest request);

    /**
     * Looks a user up by a mobile number string.
     */
    Observable<TeamUserMobileResponse> getUserInfoByMobile(String mobile);

    /**
     * Uses the same ProjectItemRequest type as getProjectPermission.
     */
    Observable<Boolean> leaveTeam(ProjectItemRequest request);

    /**
     * 切换分组
     */
    Observable<Boolean> switchCompany(SwitchCompanyRequest request);


}
