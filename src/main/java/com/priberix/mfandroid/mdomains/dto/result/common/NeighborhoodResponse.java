package com.priberix.mfandroid.mdomains.dto.result.common;

import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO;

import java.util.List;

/**
 * The neighborhoods of a district, as the address forms list them.
 */
public class NeighborhoodResponse {
    private List<NeighborhoodDTO> neighborhoods;

    public List<NeighborhoodDTO> getNeighborhoods() {
        return neighborhoods;
    }
}
