/*
 * Carries one product review for display: its id, title, score, text, image path, helpful and
 * useless vote tallies, creation date, and the buyer name in both plain and masked form. Score and
 * date are held as strings, and this class does no parsing or validation of them.
 */
package com.priberix.mdomains.dto.product.feedback;

import java.io.Serializable;

public class ProductFeedBackReviewDTO implements Serializable
{

	private static final long serialVersionUID = -3408952062435871612L;

	/**
	 * Boxed Long, so the id is null until setId is called.
	 */
	private Long id;

	private String title;

	private String score;

	private String contents;

	private String imageFilePath;

	/**
	 * Primitive count that defaults to 0 rather than null, so an unset tally reads as zero votes.
	 * The same holds for uselessVoteCount.
	 */
	private long helpfulVoteCount;

	private long uselessVoteCount;

	private String createdDate;

	/**
	 * Stored separately from buyerName, and no masking is computed here. The caller of the setter
	 * supplies the already-masked value, and the two fields are not kept in sync.
	 */
	private String maskedBuyerName;

	private String buyerName;

	public String getBuyerName()
	{
		return buyerName;
	}

	public String getContents()
	{
		return contents;
	}

	public String getCreatedDate()
	{
		return createdDate;
	}

	public long getHelpfulVoteCount()
	{
		return helpfulVoteCount;
	}

	public Long getId()
	{
		return id;
	}

	public String getImageFilePath()
	{
		return imageFilePath;
	}

	public String getMaskedBuyerName()
	{
		return maskedBuyerName;
	}

	public String getScore()
	{
		return score;
	}

	public String getTitle()
	{
		return title;
	}

	public long getUselessVoteCount()
	{
		return uselessVoteCount;
	}

	public void setBuyerName(String buyerName)
	{
		this.buyerName = buyerName;
	}

	public void setContents(String contents)
	{
		this.contents = contents;
	}

	public void setCreatedDate(String createdDate)
	{
		this.createdDate = createdDate;
	}

	public void setHelpfulVoteCount(long helpfulVoteCount)
	{
		this.helpfulVoteCount = helpfulVoteCount;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setImageFilePath(String imageFilePath)
	{
		this.imageFilePath = imageFilePath;
	}

	public void setMaskedBuyerName(String maskedBuyerName)
	{
		this.maskedBuyerName = maskedBuyerName;
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setUselessVoteCount(long uselessVoteCount)
	{
		this.uselessVoteCount = uselessVoteCount;
	}

}
