/*
 * Holder reached through a static instance, with a project bean made at construction and a user
 * bean made on the first getUserBean call.
 */
package com.brivetor.daoran.manager;

public class ConfigManager {

    public static final ConfigManager instant = new ConfigManager();
    public ProjectBean projectBean;
    public UserBean userBean;

    public ConfigManager(){
        projectBean = new ProjectBean();
    }

    public static ConfigManager getInstant() {
        return instant;
    }

    public ProjectBean getProjectBean() {
        return projectBean;
    }

    /**
     * Synchronized so two threads making the first call on this instance do not each create a
     * UserBean.
     */
    public synchronized UserBean getUserBean() {
        if(userBean == null){
            userBean = new UserBean();
        }
        return userBean;
    }
}
