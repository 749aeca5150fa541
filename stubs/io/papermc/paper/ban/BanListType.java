// Paper API stand-in.
package io.papermc.paper.ban;

public enum BanListType {
    PROFILE
}
