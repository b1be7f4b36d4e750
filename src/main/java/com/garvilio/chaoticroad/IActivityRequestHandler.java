/*
 * Hook a platform implements to show or hide ads on request.
 */
package com.garvilio.chaoticroad;

public interface IActivityRequestHandler
{
    void showAds(boolean b);
}
